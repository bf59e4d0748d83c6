// Stand-in for the framework's SDK.
package org.appcelerator.titanium;

/** The app's info (id, name, version), which the app's build generates. */
public interface ITiAppInfo
{
}
