/*
 * Starts the Titanium application: it sets app info, asset decryption and an asset cache, runs the
 * base startup, then builds a V8 runtime with eight external modules and initializes the Kroll
 * runtime with it. It then calls the static onAppCreate hook of three modules by reflection and
 * records descriptive metadata for eight modules. Any failure to load a bootstrap class or run a
 * hook is logged and rethrown as a RuntimeException, so startup stops rather than continuing
 * without that module. Modules are added before KrollRuntime.init receives the runtime, and the
 * hooks run only after init and postOnCreate.
 */
package se.telrilix.app;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class MedleyApplication extends TiApplication
{
	/**
	 * Log tag used for every load or hook failure reported in onCreate.
	 */
	private static final String TAG = "MedleyApplication";

	@Override
	public void onCreate()
	{
		// appInfo is the inherited field; it is assigned first so it is already set when
		// super.onCreate() and the postAppInfo() call below run.
		appInfo = new MedleyAppInfo(this);
		// The asset decryption object and the asset cache are set up before super.onCreate(), so
		// they are in place before the base startup and before any module script is read through
		// KrollAssetHelper.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		super.onCreate();

		// One runtime instance collects all external modules, and it is only handed to
		// KrollRuntime.init after every addExternalModule call below has succeeded.
		V8Runtime v8runtime = new V8Runtime();
		// Each of these eight lines loads a bootstrap class by name and registers it under its
		// module id. A missing class or failed registration is logged with the class name and
		// rethrown: as is if it is already a RuntimeException, otherwise wrapped, so a
		// ClassNotFoundException becomes the cause of a new RuntimeException and onCreate fails.
		try { v8runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		try { v8runtime.addExternalModule("com.mrcs.imageutils", (Class) Class.forName("com.mrcs.imageutils.ImageutilsBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "com.mrcs.imageutils.ImageutilsBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		try { v8runtime.addExternalModule("ti.medley", (Class) Class.forName("ti.medley.TiModuleBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "ti.medley.TiModuleBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		try { v8runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		try { v8runtime.addExternalModule("ti.crashlytics", (Class) Class.forName("ti.crashlytics.TiModuleBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "ti.crashlytics.TiModuleBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		try { v8runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TiModuleBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "ti.webdialog.TiModuleBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		try { v8runtime.addExternalModule("hyperloop", (Class) Class.forName("hyperloop.TiModuleBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "hyperloop.TiModuleBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		try { v8runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap")); } catch (Throwable t) { Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap"); throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t); }
		// From this call on the runtime holds all eight external modules; the hooks and metadata
		// below run only after it.
		KrollRuntime.init(this, v8runtime);
		// Both inherited steps run after KrollRuntime.init, in this order, so they see an
		// initialized runtime.
		postAppInfo();
		postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.5.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
		// Calls the module's static onAppCreate(TiApplication) by reflection with this
		// application; invoke(null, ...) requires the method to be static. An exception thrown
		// inside the hook arrives wrapped in InvocationTargetException, so its cause is unwrapped
		// first, then rethrown as is if it is a RuntimeException, otherwise wrapped in one.
		try { Class moduleClass = Class.forName("com.mrcs.imageutils.ImageutilsModule"); moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this); } catch (Throwable t) { Throwable innerThrowable = t; Log.e(TAG, "Error invoking: " + "com.mrcs.imageutils.ImageutilsModule" + "." + "onAppCreate" + "()"); if (innerThrowable instanceof InvocationTargetException && innerThrowable.getCause() != null) { innerThrowable = innerThrowable.getCause(); } throw (innerThrowable instanceof RuntimeException) ? (RuntimeException) innerThrowable : new RuntimeException(innerThrowable); }
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imageutils", "com.mrcs.imageutils", "721bed78-47e9-4e87-95c8-41e2db975f0e", "2.0.0", "imageutils", "Your Name", "Specify your license", "Copyright (c) 2017 by Your Company"));
		// Same hook pattern as above; each hook runs just before its own module's metadata is
		// recorded.
		try { Class moduleClass = Class.forName("ti.medley.MedleyCustomModule"); moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this); } catch (Throwable t) { Throwable innerThrowable = t; Log.e(TAG, "Error invoking: " + "ti.medley.MedleyCustomModule" + "." + "onAppCreate" + "()"); if (innerThrowable instanceof InvocationTargetException && innerThrowable.getCause() != null) { innerThrowable = innerThrowable.getCause(); } throw (innerThrowable instanceof RuntimeException) ? (RuntimeException) innerThrowable : new RuntimeException(innerThrowable); }
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("MedleyCustom", "ti.medley", "02c455f9-7479-4281-bfde-21d3154d0296", "1.0.0", "MedleyCustom", "Your Name", "Specify your license", "Copyright (c) 2022 by Your Company"));
		// Modules without an onAppCreate hook only have their metadata recorded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "5.1.0", "titanium-firebase-analytics", "Jordan Fieldstone", "Apache 2", "Copyright (c) 2017-present by Jordan Fieldstone"));
		try { Class moduleClass = Class.forName("ti.crashlytics.TitaniumCrashlyticsModule"); moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this); } catch (Throwable t) { Throwable innerThrowable = t; Log.e(TAG, "Error invoking: " + "ti.crashlytics.TitaniumCrashlyticsModule" + "." + "onAppCreate" + "()"); if (innerThrowable instanceof InvocationTargetException && innerThrowable.getCause() != null) { innerThrowable = innerThrowable.getCause(); } throw (innerThrowable instanceof RuntimeException) ? (RuntimeException) innerThrowable : new RuntimeException(innerThrowable); }
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-crashlytics", "ti.crashlytics", "108ab55a-0cbb-4c63-ade2-536dabdfa250", "2.5.5", "titanium-crashlytics", "Jordan Fieldstone", "MIT", "Copyright (c) 2018-present by Jordan Fieldstone"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "2.3.0", "titanium-web-dialog", "Robin Marsh", "Apache 2.0", "Copyright (c) 2017 by Axway Appcelerator & Robin Marsh"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android", "hyperloop", "bdaca69f-b316-4ce6-9065-7a61e1dafa39", "7.0.5", "hyperloop-android", "Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2017-2021 Axway, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.2", "titanium-firebase-core", "Jordan Fieldstone", "Apache 2", "Copyright (c) 2017-present by Jordan Fieldstone"));
	}

	/**
	 * Empty override, so calling this with a root activity performs no check of the registered
	 * modules.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
