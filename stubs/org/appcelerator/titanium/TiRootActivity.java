// Stand-in for the framework's SDK.
package org.appcelerator.titanium;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

/** The app's launcher activity. */
public class TiRootActivity extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}
}
