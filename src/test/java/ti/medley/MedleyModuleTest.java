/*
 * Drives ti.medley's module and ExampleProxy as the app's JavaScript would, checking callbacks,
 * events, views and logs under Robolectric. Each test has its own resumed root activity and a
 * record callback that appends every argument map to calls. The static helpers are shared with
 * AppStart. showPicker and press idle the main looper so that fragment changes and callbacks have
 * run before they return.
 */
package ti.medley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.telrilix.app.MedleyApplicationTest.logged;

import android.os.Looper;
import android.widget.TextView;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MedleyModuleTest
{
	private final FragmentActivity activity = Robolectric.buildActivity(TiRootActivity.class).setup().get();
	private final List<HashMap> calls = new ArrayList<>();
	private final KrollFunction record = (self, args) -> calls.add(args);

	/**
	 * Reads pairs: dict("a", 1, "b", 2) gives {a=1, b=2}. An odd count throws
	 * ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException; a repeated
	 * key keeps the later value.
	 */
	public static KrollDict dict(Object... keysAndValues)
	{
		KrollDict dict = new KrollDict();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			dict.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return dict;
	}

	public static MaterialDatePicker<?> showPicker(FragmentActivity activity, KrollDict params)
	{
		new MedleyCustomModule().showDateRangePicker(params);
		// Showing a dialog fragment commits asynchronously, so the looper is idled before the
		// fragment list is read.
		shadowOf(Looper.getMainLooper()).idle();
		// get(0) assumes the picker is the activity's only fragment and throws when none was
		// shown.
		return (MaterialDatePicker<?>) activity.getSupportFragmentManager().getFragments().get(0);
	}

	public static void press(MaterialDatePicker<?> picker, int button)
	{
		picker.requireDialog().findViewById(button).performClick();
		// Dismissal removes the fragment asynchronously, so the looper is idled before callers
		// check the fragment list.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void resetZone()
	{
		// The default zone is global to the JVM; null restores the system one so later tests are
		// unaffected.
		TimeZone.setDefault(null);
	}

	@Test
	public void pickerShowsTitleAndRangeAndConfirmCallsBackLocalMidnights()
	{
		// A zone off UTC checks that picked days come back as local midnights; new Date(126, 0, 1)
		// means local midnight, 1 January of year 1900 + 126.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		Date from = new Date(126, 0, 1), to = new Date(126, 0, 5);
		MaterialDatePicker<?> picker = showPicker(activity, dict("title", "Trip", "selection", dict("from", from, "to", to),
			"callback", record));
		assertEquals("Trip", ((TextView) picker.requireDialog().findViewById(R.id.mtrl_picker_title_text)).getText());
		assertEquals("Jan 1 \u2013 Jan 5", picker.getHeaderText());
		press(picker, R.id.confirm_button);
		assertEquals(List.of(dict("from", from, "to", to)), calls);
	}

	@Test
	public void pickerCancelsAndDropsWithoutCallbackAndIgnoresNonDateSelection()
	{
		// from given as a String rather than a Date leaves the picker with no start day.
		MaterialDatePicker<?> picker = showPicker(activity, dict("selection", dict("from", "2026-01-01", "to", new Date()),
			"callback", record));
		assertNull(((Pair<?, ?>) picker.getSelection()).first);
		press(picker, R.id.cancel_button);
		assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
		press(showPicker(activity, dict("selection", dict("from", new Date(), "to", new Date()))), R.id.confirm_button);
		assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
		assertTrue(calls.isEmpty());
	}

	@Test
	public void testMethodFiresNameAndFlagThatDefaultsToFalse()
	{
		MedleyCustomModule module = new MedleyCustomModule();
		module.addEventListener("testEvent", record);
		module.testMethod(dict("name", "a", "flag", true));
		module.testMethod(dict("name", "b"));
		// With flag omitted the event carries false; both events arrive in firing order.
		assertEquals(List.of(dict("name", "a", "flag", true), dict("name", "b", "flag", false)), calls);
	}

	@Test
	public void examplePropGetsAndLogsSet()
	{
		MedleyCustomModule module = new MedleyCustomModule();
		assertEquals("hello world", module.getExampleProp());
		module.setExampleProp("x");
		assertTrue(logged("MedleyCustomModule", "set example property: x"));
	}

	@Test
	public void exampleProxyLayoutPicksArrangementAndViewFillsParent()
	{
		// Each case pairs creation options with the expected arrangement; an unknown layout such
		// as grid, or no layout, gives DEFAULT.
		Object[][] cases = {{dict("message", "hi", "layout", "horizontal"), LayoutArrangement.HORIZONTAL},
			{dict("layout", "vertical"), LayoutArrangement.VERTICAL}, {dict("layout", "grid"), LayoutArrangement.DEFAULT},
			{dict(), LayoutArrangement.DEFAULT}};
		for (Object[] c : cases) {
			ExampleProxy proxy = new ExampleProxy();
			proxy.handleCreationDict((KrollDict) c[0]);
			TiUIView view = proxy.createView(activity);
			assertEquals(c[1], ((TiCompositeLayout) view.getNativeView()).arrangement);
			assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
		}
		assertTrue(logged("ExampleProxy", "example created with message: hi"));
	}

	@Test
	public void exampleProxyMessageMethodsLogAndReturn()
	{
		ExampleProxy proxy = new ExampleProxy();
		proxy.printMessage("m");
		proxy.setMessage("n");
		// The getter gives a fixed text, so setMessage leaves it unchanged; the set shows only in
		// the log.
		assertEquals("Hello World from my module", proxy.getMessage());
		assertTrue(logged("ExampleProxy", "printing message: m") && logged("ExampleProxy", "Tried setting module message to: n"));
	}
}
