/*
 * Exposes a Material date range picker to Titanium scripts, along with a method that fires a test
 * event and an example property that returns a fixed string. showDateRangePicker reads title,
 * selection and callback from its argument, presets the picker, and shows it on the current
 * activity. When the user confirms, each end of the chosen range goes through utcDate before the
 * callback gets a dictionary with "from" and "to". Cancelling only dismisses the picker and calls
 * nothing.
 */
package ti.medley

import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollFunction
import org.appcelerator.kroll.KrollModule
import org.appcelerator.kroll.annotations.Kroll
import org.appcelerator.kroll.common.Log
import org.appcelerator.kroll.common.TiConfig
import org.appcelerator.titanium.TiApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Kroll.module(name = "MedleyCustom", id = "ti.medley")
class MedleyCustomModule : KrollModule() {

    companion object {
        private const val LCAT = "MedleyCustomModule"
        private val DBG = TiConfig.LOGD

        @Kroll.onAppCreate
        @JvmStatic
        fun onAppCreate(app: TiApplication?) {
            Log.d(LCAT, "inside onAppCreate")
        }
    }

    // Re-reads the UTC wall-clock time as if it were in the default time zone
    private fun utcDate(date: Long): Date? {
        // Example: 0 millis formats in UTC as 1970/01/01 00:00:00, and parsing that text in a
        // UTC+2 default zone yields -7200000 millis, local midnight.
        val utcFormatter: SimpleDateFormat = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
        utcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"))
        val utcString: String = utcFormatter.format(Date(date))

        val defaultTzFormatter: SimpleDateFormat = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
        return defaultTzFormatter.parse(utcString)
    }

    @Kroll.method
    fun showDateRangePicker(params : KrollDict)  {
        var title = params.getString("title")
        var selection = params.getKrollDict("selection")
        val callback = params["callback"] as? KrollFunction

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        // The current activity must be a FragmentActivity, since the picker is shown through its
        // support fragment manager, and the cast fails otherwise.
        val activity = TiApplication.getAppCurrentActivity() as FragmentActivity

        if (selection != null) {
            // Both ends must be Date values, or the picker opens with no preset range.
            val from = selection.get("from") as? Date
            val to = selection.get("to") as? Date
            if (from != null && to != null) {
                val sel = Pair(from.time, to.time)
                builder.setSelection(sel)
            }
        }

        if (title != null) {
            builder.setTitleText(title)
        }

        val picker = builder.build()

        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }

        // This selection is the picker's pair of millis and hides the selection dictionary read
        // from params.
        picker.addOnPositiveButtonClickListener { selection ->
            val responseDict = KrollDict()
            selection.first?.let {
                responseDict.put("from", utcDate(it))
            }
            selection.second?.let {
                responseDict.put("to", utcDate(it))
            }
            // Without a callback in params, confirming closes the picker and reports nothing.
            callback?.call(krollObject, responseDict)
        }

        picker.show(activity.supportFragmentManager, picker.toString())
    }


    @Kroll.method
    fun testMethod(params: KrollDict) {
        Log.d(LCAT, "testMethod() called")
        val name = params.getString("name")
        // flag falls back to false when absent, and name may be null in the event.
        val flag = params.optBoolean("flag", false)
        val e = KrollDict()
        e["name"] = name
        e["flag"] = flag
        fireEvent("testEvent", e)
    }

    @Kroll.getProperty
    fun getExampleProp(): String {
        Log.d(LCAT, "get example property")
        return "hello world"
    }

    @Kroll.setProperty
    fun setExampleProp(value: String) {
        Log.d(LCAT, "set example property: $value")
    }
}
