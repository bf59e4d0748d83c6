// Stand-in for a third-party framework module.
package ti.crashlytics;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class TitaniumCrashlyticsModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("TitaniumCrashlyticsModule", "onAppCreate");
	}
}
