// Stand-in for the framework's SDK.
package org.appcelerator.kroll;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.appcelerator.titanium.TiApplication;

public class KrollProxy
{
	private final KrollDict properties = new KrollDict();
	private final KrollObject krollObject = new KrollObject();
	private final Map<String, List<KrollFunction>> listeners = new HashMap<>();

	public void handleCreationDict(KrollDict options)
	{
		properties.putAll(options);
	}

	public boolean hasProperty(String name)
	{
		return properties.containsKey(name);
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public Activity getActivity()
	{
		return TiApplication.getAppCurrentActivity();
	}

	public KrollObject getKrollObject()
	{
		return krollObject;
	}

	public void addEventListener(String eventName, KrollFunction listener)
	{
		listeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(listener);
	}

	public boolean fireEvent(String eventName, Object data)
	{
		List<KrollFunction> eventListeners = listeners.getOrDefault(eventName, List.of());
		// Listeners run directly on the caller's thread; the SDK dispatches through the JavaScript
		// runtime.
		eventListeners.forEach(listener -> listener.call(krollObject, (HashMap) data));
		return !eventListeners.isEmpty();
	}
}
