// Stand-in for a third-party framework module.
package com.mrcs.imageutils;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ImageutilsModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("ImageutilsModule", "onAppCreate");
	}
}
