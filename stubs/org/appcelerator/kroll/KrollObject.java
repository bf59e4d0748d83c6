// Stand-in for the framework's SDK.
package org.appcelerator.kroll;

/** The JavaScript object behind a proxy. */
public class KrollObject
{
}
