/*
 * Wraps an object and calls its season methods by name through reflection, so a season string
 * picks which no-argument getter or predicate runs.
 */
package com.app.copticreader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflector 
{
	private Object m_oObject;
	
	public Reflector(Object oObject)
	{
		m_oObject = oObject;
	}

	// Calls the no-argument method named sCall + sSeason on the wrapped object.
	@SuppressWarnings("rawtypes")
	private Object invokeSeason(String sCall, String sSeason) 
	{
		// For example, sCall "get" with sSeason "Foo" looks up a public method named getFoo.
		String sMethod = sCall + sSeason;
		Class oClass = m_oObject.getClass();
		Method oMethod = null;
		// Each reflection failure is rethrown wrapped in CrException, including an exception
		// thrown by the invoked method itself.
		try {
			oMethod = oClass.getMethod(sMethod, null);
			return oMethod.invoke(m_oObject, null);
		} catch (IllegalArgumentException e) {
			throw new CrException(e);
		} catch (SecurityException e) {
			throw new CrException(e);
		} catch (IllegalAccessException e) {
			throw new CrException(e);
		} catch (InvocationTargetException e) {
			throw new CrException(e);
		} catch (NoSuchMethodException e) {
			throw new CrException(e);
		}
	}

	public CrDateTime getDate(String sSeason) {
		return (CrDateTime) invokeSeason("get", sSeason);
	}

	public boolean is(String sSeason) {
		// The result is cast and unboxed, so the named method must return a Boolean.
		return (Boolean) invokeSeason("is", sSeason);
	}

}
