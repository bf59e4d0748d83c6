// Stand-in for the framework's SDK.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
