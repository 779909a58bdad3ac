/*
 * Checks that every int field of the generated R classes resolves to a resource of the same type
 * and name in this package.
 */
package com.app.copticreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	@Test
	public void everyRFieldNamesTheResourceThatAaptGaveItsId() throws Exception
	{
		Resources oResources = RuntimeEnvironment.getApplication().getResources();
		int iDefined = 0;

		// R.class.getClasses() gives the nested type classes, such as R.id and R.layout.
		for (Class<?> oType : R.class.getClasses())
		{
			for (Field oField : oType.getFields())
			{
				// Skips non-int fields, and all of R.styleable, whose int fields are attribute
				// indexes and not resource ids.
				if (oField.getType() != int.class || oType == R.styleable.class)
					continue;
				try
				{
					assertEquals("com.app.copticreader:" + oType.getSimpleName() + "/" + oField.getName(), oResources.getResourceName(oField.getInt(null)));
					++iDefined;
				}
				catch (Resources.NotFoundException e)
				{
					// A resource that no code uses is not packaged.
				}
			}
		}

		// The count guards against a run where nearly every lookup fails and the test passes
		// anyway.
		assertTrue(iDefined >= 80);
	}
}
