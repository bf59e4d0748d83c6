// Stand-in for the framework's SDK.
package org.appcelerator.kroll.common;

public interface KrollSourceCodeProvider
{
	String getSourceCode();
	String getSourceCode(String module);
}
