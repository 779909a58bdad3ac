/*
 * Unchecked application error carrying either a message or a wrapped cause, so callers need not
 * declare it.
 */
package com.app.copticreader;

public class CrException extends RuntimeException
//***********************************************
{
	private static final long serialVersionUID = -260994283516109392L;
	
	public CrException(String sError) { super(sError); }
	public CrException(Exception e) { super(e); }	
}
