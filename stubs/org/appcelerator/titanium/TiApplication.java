// Stand-in for the framework's SDK.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import org.appcelerator.kroll.common.Log;

public class TiApplication extends Application implements Application.ActivityLifecycleCallbacks
{
	private static final String TAG = "TiApplication";
	private static Activity currentActivity;

	protected ITiAppInfo appInfo;

	/** The resumed activity, or null while none is. */
	public static Activity getAppCurrentActivity()
	{
		return currentActivity;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The SDK's onCreate does far more setup; this one only registers the lifecycle callbacks
		// that track the current activity.
		registerActivityLifecycleCallbacks(this);
	}

	public void postAppInfo()
	{
		Log.d(TAG, "postAppInfo: " + appInfo);
	}

	public void postOnCreate()
	{
		Log.d(TAG, "postOnCreate");
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
	public void onActivityStarted(Activity activity) {}
	public void onActivityStopped(Activity activity) {}
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
	public void onActivityDestroyed(Activity activity) {}
}
