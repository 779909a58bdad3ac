/*
 * Tests that BooleanExpression.readLeftToRight evaluates operators strictly left to right, with
 * parentheses and negation, and that it throws MalformedBooleanException for bad input.
 */
package com.app.copticreader.jboolexpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class BooleanExpressionTest
{
	private static boolean read(String sExpression) throws MalformedBooleanException
	{
		return BooleanExpression.readLeftToRight(sExpression).booleanValue();
	}

	@Test
	public void readsOperatorsFromLeftToRightWithoutPrecedence() throws Exception
	{
		// Read left to right this is (true||false)&&false, which is false, whereas usual &&
		// precedence would give true.
		assertEquals(false, read("true||false&&false"));
		assertEquals(true, read("false&&false||true"));
		assertEquals(true, read("true || (false && false)"));
		assertEquals(false, read("true&&!true"));
		assertEquals(true, read("!!true"));
		assertEquals(true, read("!(false||false)&&(true)"));
	}

	@Test
	public void rejectsMalformedExpressions()
	{
		for (String sExpression : new String[] { "", "true&&", "(true", "true)", "true false", "maybe", "true&false" })
		{
			try
			{
				read(sExpression);
				// This is reached only if read returned without throwing, so the test fails on
				// that input.
				fail("read '" + sExpression + "'");
			}
			catch (MalformedBooleanException e)
			{
			}
		}
	}
}
