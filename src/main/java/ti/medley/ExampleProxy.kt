/*
 * Builds a Titanium view proxy whose native view is a composite layout arranged by the proxy's
 * "layout" property, plus a script-facing message property and method that only write to the log.
 * createView wraps the proxy in the inner view and makes it fill its parent in both directions,
 * and handleCreationDict logs any "message" given at creation. The message getter always returns a
 * fixed string, and the setter logs its value without storing it.
 */
package ti.medley

import android.app.Activity
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.annotations.Kroll
import org.appcelerator.kroll.common.Log
import org.appcelerator.kroll.common.TiConfig
import org.appcelerator.titanium.proxy.TiViewProxy
import org.appcelerator.titanium.util.TiConvert
import org.appcelerator.titanium.view.TiCompositeLayout
import org.appcelerator.titanium.view.TiUIView

@Kroll.proxy(creatableInModule = MedleyCustomModule::class)
class ExampleProxy() : TiViewProxy() {

    companion object {
        private const val LCAT = "ExampleProxy"
        private val DBG = TiConfig.LOGD
    }

    private inner class ExampleView(
        proxy: TiViewProxy
    ) : TiUIView(proxy) {


        init {
            var arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT
            // A missing "layout" property, or any value other than "horizontal" or "vertical",
            // leaves the DEFAULT arrangement.
            if (proxy.hasProperty("layout")) {
                val layoutStr = TiConvert.toString(proxy.getProperty("layout"))
                if (layoutStr == "horizontal") {
                    arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL
                } else if (layoutStr == "vertical") {
                    arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL
                }
            }
            // The arrangement is fixed when the native layout is built, so changing "layout" later
            // does not rearrange this view.
            setNativeView(TiCompositeLayout(proxy.activity, arrangement))
        }

        override fun processProperties(d: KrollDict) {
            super.processProperties(d)
        }
    }

    override fun createView(activity: Activity): TiUIView {
        val v = ExampleView(this)
        // Both autofill flags are set on the new view's layout params before it is handed back.
        v.layoutParams.autoFillsHeight = true
        v.layoutParams.autoFillsWidth = true
        return v
    }

    override fun handleCreationDict(options: KrollDict) {
        super.handleCreationDict(options)
        if (options.containsKey("message")) {
            Log.d(LCAT, "example created with message: ${options["message"]}")
        }
    }

    @Kroll.method
    fun printMessage(message: String) {
        Log.d(LCAT, "printing message: $message")
    }

    @Kroll.getProperty
    fun getMessage(): String {
        return "Hello World from my module"
    }

    @Kroll.setProperty
    fun setMessage(message: String) {
        Log.d(LCAT, "Tried setting module message to: $message")
    }

}
