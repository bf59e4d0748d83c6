// Stand-in for a third-party framework module.
package com.mrcs.imageutils;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageutilsBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
