/*
 * Hands module bootstrapping to a native method whenever the runtime calls bootstrap().
 */
package ti.medley;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	public TiModuleBootstrap()
	{
	}

	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
