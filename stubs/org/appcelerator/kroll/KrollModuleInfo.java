// Stand-in for the framework's SDK.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	public final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author,
		String license, String copyright)
	{
		// Only id kept; the SDK keeps all.
		this.id = id;
	}
}
