/*
 * Builds a JavaScript statement that calls a function on window.Controller.
 */
package com.app.copticreader;

public class JsInterface {
	public static String injectJsCode() {
		return "";
	}
	
	public static String call(String sFunction, String... sArgs) {
		String sJsArgs = "";
		int iArg = 0;
		// Arguments are inserted raw, so call("f", "1", "'a'") gives "window.Controller.f(1,
		// 'a');\n"; callers must quote strings themselves.
		for (String sArg: sArgs) {
			if (iArg++ > 0) 
				sJsArgs += ", ";
			sJsArgs += sArg;
		}
		return "window.Controller." + sFunction + "(" + sJsArgs + ");\n";
	}
}
