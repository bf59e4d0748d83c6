package se.telrilix.app;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt. This app's build encrypts no asset, so every asset is read plain.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path)
	{
		return null;
	}
}
