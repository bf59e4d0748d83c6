// Stand-in for the framework's SDK.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object>
{
	public String getString(String key)
	{
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public KrollDict getKrollDict(String key)
	{
		Object value = get(key);
		// A plain HashMap gives null; the SDK wraps it.
		return value instanceof KrollDict ? (KrollDict) value : null;
	}

	public boolean optBoolean(String key, boolean defaultValue)
	{
		Object value = get(key);
		return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
	}
}
