/*
 * Runs the app under Robolectric and calls each entry point of ti.medley once, printing results
 * instead of asserting. The application from the manifest is created before start runs, so the
 * module maps are already filled. The root activity is then set up and resumed, which makes it the
 * current activity. The native library is loaded before the bootstrap runs.
 */
package se.telrilix.app;

import static ti.medley.MedleyModuleTest.dict;
import static ti.medley.MedleyModuleTest.press;
import static ti.medley.MedleyModuleTest.showPicker;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import java.util.Date;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ti.medley.CommonJsSourceProvider;
import ti.medley.ExampleProxy;
import ti.medley.MedleyCustomModule;

/**
 * Starts the app under Robolectric from its manifest, brings up its root activity and, as the app's JavaScript
 * would, makes each call of the ti.medley module once, printing what happened and the app's log:
 * mvn -q test -Dtest=AppStart -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	/**
	 * Stands in for a JavaScript callback: each call prints the label and the argument map it
	 * gets.
	 */
	private static KrollFunction print(String what)
	{
		return (self, args) -> {
			System.out.println(what + ": " + args);
			return null;
		};
	}

	@Test
	public void start() throws Exception
	{
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		System.out.println("bootstraps on the runtime: " + runtime.externalModules.keySet());
		System.out.println("module infos: " + KrollModule.customModuleInfos.keySet());
		FragmentActivity activity = Robolectric.buildActivity(TiRootActivity.class).setup().get();
		System.out.println("root activity up: " + activity);
		System.loadLibrary("ti.medley");
		// The bootstrap class is looked up by module id and built by reflection; an unregistered
		// id gives null and a NullPointerException here.
		runtime.externalModules.get("ti.medley").getDeclaredConstructor().newInstance().bootstrap();

		MedleyCustomModule module = new MedleyCustomModule();
		// The two instants are 345,600,000 ms, four days, apart; the callback prints the picked
		// range on confirm.
		MaterialDatePicker<?> picker = showPicker(activity, dict("title", "Pick a range", "selection", dict("from",
			new Date(1767225600000L), "to", new Date(1767571200000L)), "callback", print("date range picked")));
		System.out.println("picker shows: " + ((TextView) picker.requireDialog().findViewById(
			com.google.android.material.R.id.mtrl_picker_title_text)).getText() + ", " + picker.getHeaderText());
		// press idles the main looper after the click, so the confirm callback has printed before
		// the next line runs.
		press(picker, com.google.android.material.R.id.confirm_button);

		// Added before testMethod, since events fire only to listeners present at that moment.
		module.addEventListener("testEvent", print("event"));
		module.testMethod(dict("name", "medley", "flag", true));
		System.out.println("exampleProp: " + module.getExampleProp());
		module.setExampleProp("changed");

		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(dict("message", "hello", "layout", "horizontal"));
		System.out.println("view: " + ((TiCompositeLayout) proxy.createView(activity).getNativeView()).arrangement);
		proxy.printMessage("printed");
		System.out.println("message: " + proxy.getMessage());
		proxy.setMessage("changed");
		System.out.println("module script: " + new CommonJsSourceProvider().getSourceCode());
	}
}
