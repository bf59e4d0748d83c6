/*
 * Supplies the ti.medley module's JavaScript by reading Resources/ti.medley/<name>.js through the
 * asset helper; the no-argument form reads the main script.
 */
package ti.medley;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider
{
    @Override
    public String getSourceCode()
    {
        return getSourceCode("ti.medley");
    }

    @Override
    public String getSourceCode(String name)
    {
        // The placeholder path resolves to the module's main script
        if (name.equals("${moduleid}/ti.medley")) {
            name = "ti.medley";
        }

        // Example: "utils" reads Resources/ti.medley/utils.js.
        return KrollAssetHelper.readAsset("Resources/ti.medley/" + name + ".js");
    }
}
