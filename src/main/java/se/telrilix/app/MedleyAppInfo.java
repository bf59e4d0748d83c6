package se.telrilix.app;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's info; nothing in the app reads a member of it.
 */
public final class MedleyAppInfo implements ITiAppInfo
{
	public MedleyAppInfo(TiApplication app)
	{
	}
}
