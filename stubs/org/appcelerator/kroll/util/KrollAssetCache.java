// Stand-in for the framework's SDK.
package org.appcelerator.kroll.util;

import android.content.Context;

public class KrollAssetCache
{
	/** Takes the app's assets, which KrollAssetHelper reads. */
	public static void init(Context context)
	{
		KrollAssetHelper.assetManager = context.getAssets();
	}
}
