// Stand-in for the framework's SDK.
package org.appcelerator.kroll.annotations;

public final class Kroll
{
	/**
	 * Has fewer elements than the SDK's.
	 */
	public @interface module
	{
		String name() default "";
		String id() default "";
	}

	public @interface proxy
	{
		Class<?> creatableInModule() default Object.class;
	}

	public @interface method {}
	public @interface getProperty {}
	public @interface setProperty {}
	public @interface onAppCreate {}
}
