/*
 * Parses and evaluates in one pass by recursive descent: readExpression folds operands left to
 * right, readOperand handles !, the literals and parenthesised subexpressions, and read skips
 * whitespace before matching a token. The value is fixed in the constructor, and any text left
 * after it is an error.
 */
package com.app.copticreader.jboolexpr;

/**
 * Reads an expression of true, false, !, &&, || and parentheses from left to right, with no
 * precedence between && and ||: "true || false && false" is "(true || false) && false".
 */
public class BooleanExpression
{
	private final String m_sExpression;
	private int m_iPosition;
	private final boolean m_bValue;

	private BooleanExpression(String sExpression) throws MalformedBooleanException
	{
		m_sExpression = sExpression;
		m_iPosition = 0;
		m_bValue = readExpression();

		// Trailing text, as in "true false", leaves the position after "true" and throws.
		if (skipSpaces() < m_sExpression.length())
			throw error();
	}

	public static BooleanExpression readLeftToRight(String sExpression) throws MalformedBooleanException
	{
		return new BooleanExpression(sExpression);
	}

	public boolean booleanValue()
	{
		return m_bValue;
	}

	private boolean readExpression() throws MalformedBooleanException
	{
		boolean bValue = readOperand();

		while (true)
		{
			// The right operand is read before && or || is applied, so both sides are always
			// parsed and a bad right side throws even when the left alone would decide.
			if (read("&&"))
				bValue = readOperand() && bValue;
			else if (read("||"))
				bValue = readOperand() || bValue;
			else
				return bValue;
		}
	}

	private boolean readOperand() throws MalformedBooleanException
	{
		// ! applies to one operand only: "!true && false" is "(!true) && false".
		if (read("!"))
			return !readOperand();
		if (read("true"))
			return true;
		if (read("false"))
			return false;
		if (!read("("))
			throw error();

		boolean bValue = readExpression();

		if (!read(")"))
			throw error();

		return bValue;
	}

	private int skipSpaces()
	{
		while (m_iPosition < m_sExpression.length() && Character.isWhitespace(m_sExpression.charAt(m_iPosition)))
			++m_iPosition;

		return m_iPosition;
	}

	private boolean read(String sToken)
	{
		// Matches by prefix with no word boundary: "truex" reads "true" and leaves "x", which then
		// fails.
		if (!m_sExpression.startsWith(sToken, skipSpaces()))
			return false;

		m_iPosition += sToken.length();
		return true;
	}

	private MalformedBooleanException error()
	{
		return new MalformedBooleanException("Malformed boolean expression '" + m_sExpression + "' at position " + m_iPosition + ".");
	}
}
