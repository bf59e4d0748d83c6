// Stand-in for the framework's SDK.
package org.appcelerator.kroll;

import java.util.HashMap;

/** A JavaScript function handed to native code. */
public interface KrollFunction
{
	Object call(KrollObject thisObject, HashMap args);
}
