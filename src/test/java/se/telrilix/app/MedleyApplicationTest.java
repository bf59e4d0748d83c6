/*
 * Checks the app's start-up under Robolectric: the manifest's application class, its eight
 * registered bootstraps and module infos, and the onAppCreate hooks it calls. It also checks that
 * the root activity becomes current and that the ti.medley script and native bootstrap can be
 * reached.
 */
package se.telrilix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import ti.medley.CommonJsSourceProvider;

@RunWith(RobolectricTestRunner.class)
public class MedleyApplicationTest
{
	/**
	 * Exact match of a whole message among all logs under the tag; other tags and substrings do
	 * not count.
	 */
	public static boolean logged(String tag, String msg)
	{
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}

	@Test
	public void startsFromManifestWithModulesAndRootActivity()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof MedleyApplication);
		// Both maps are keyed by id, so a module registered twice counts once; 8 means eight
		// distinct ids.
		assertEquals(8, ((V8Runtime) KrollRuntime.getInstance()).externalModules.size());
		assertEquals(8, KrollModule.customModuleInfos.size());
		assertTrue(logged("ImageutilsModule", "onAppCreate") && logged("TitaniumCrashlyticsModule", "onAppCreate"));
		assertTrue(logged("MedleyCustomModule", "inside onAppCreate"));
		Activity activity = Robolectric.buildActivity(TiRootActivity.class).setup().get();
		// setup() resumes the activity, and the application's lifecycle callback stores it as
		// current.
		assertSame(activity, TiApplication.getAppCurrentActivity());
	}

	@Test
	public void moduleScriptIsReadFromAssetsByNameOrPlaceholder()
	{
		CommonJsSourceProvider provider = new CommonJsSourceProvider();
		assertTrue(provider.getSourceCode().contains("module.exports"));
		// The literal ${moduleid} placeholder path must resolve to the same script as the
		// no-argument form.
		assertEquals(provider.getSourceCode(), provider.getSourceCode("${moduleid}/ti.medley"));
	}

	@Test
	public void medleyBootstrapRunsItsNativeBootstrap() throws Exception
	{
		System.loadLibrary("ti.medley");
		((V8Runtime) KrollRuntime.getInstance()).externalModules.get("ti.medley").getDeclaredConstructor().newInstance()
			.bootstrap();
		assertTrue(logged("TiModuleBootstrap", "ti.medley bootstrapped"));
	}
}
