package com.app.copticreader.jboolexpr;

/**
 * Thrown when a boolean expression cannot be read.
 */
public class MalformedBooleanException extends Exception
{
	/**
	 * Exception is Serializable, so its serial version is fixed here.
	 */
	private static final long serialVersionUID = 1L;

	public MalformedBooleanException(String sMessage)
	{
		super(sMessage);
	}
}
