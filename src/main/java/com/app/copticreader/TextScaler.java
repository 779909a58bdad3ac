/*
 * Converts between pixels and density-independent units and supplies size and padding values for
 * text layout. The constructor reads the default display once to fix two values: a scale factor
 * (the longer side in pixels over 800) and the display density. scalePxToDp combines both, scaling
 * a base size up for the screen and then dividing by density. The language padding methods also
 * read the user's text scaling and the version's Arabic typeface support from Globals.
 */
package com.app.copticreader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.copticreader.tags.Language;

public class TextScaler
{
	public final static int MAX_TEXT_SCALE = 15;
	
	public TextScaler()
	{
		{
			WindowManager oWM = (WindowManager)CopticReader.Instance().getSystemService(Context.WINDOW_SERVICE);
			Display oDisplay = oWM.getDefaultDisplay();
			int iMaxDim = Math.max(oDisplay.getWidth(), oDisplay.getHeight());
				
			// For example, a 1280x720 display gives 1280 / 800 = 1.6; screens whose long side is
			// under 800 px get a factor below 1.
			m_fScaleFactor = iMaxDim / 800f;
			
			DisplayMetrics oDisplayMetrics = new DisplayMetrics();
			oDisplay.getMetrics(oDisplayMetrics);
			m_fDensity = oDisplayMetrics.density;		
		}
	}
	
	public void scale(TextView a_oTextView)
	{
		// Multiplies the view's current size, so calling it twice on one view applies the factor
		// twice.
		a_oTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a_oTextView.getTextSize() * m_fScaleFactor);
	}
	
	public int getDefaultPadding()
	{
		return 10;
	}

	public int getTitlePadding()
	{
		return 10;
	}

	public int getCommentPadding()
	{
		return 10;
	}

	public int getTextTopPadding(boolean a_bTitle)
	{
		return getDefaultPadding();
	}

	public String getCssArabicTextJustification()
	{
		return "justify";
	}
	
	public float getEnglishTextScaleFactor()
	{ 
		return 0.95f; 
	}
	
	public float getArabicTextScaleFactor()
	{ 
		return 1.2f; 
	}

	public float pxToDpTag(float a_fPx)
	{ return pxToDp(a_fPx); }
	
	public float dpToPxTag(float a_fDp)
	{ return dpToPx(a_fDp); }
	
	private float pxToDp(float a_fPx)
	{ return a_fPx / m_fDensity; }

	public float dpToPx(float a_fDp)
	{ return a_fDp * m_fDensity; }

	public float getDensity()
	{ return m_fDensity; }

	public float scalePxToDp(int a_iPx)
	{ return pxToDp(m_fScaleFactor * a_iPx); }

	public float getScaleFactor()
	{ return m_fScaleFactor; }
	
	/**
	 * Measured afresh on each call by dividing pixels by dots per inch along each axis. The result
	 * is the longer side in inches; for example, 1080 px at 540 dpi gives 2.0.
	 */
	public double getMaxDimension()
	{
        WindowManager oWM = (WindowManager)CopticReader.Instance().getSystemService(Context.WINDOW_SERVICE);
        Display oDisplay = oWM.getDefaultDisplay();
        DisplayMetrics oDisplayMetrics = new DisplayMetrics();
        oDisplay.getMetrics(oDisplayMetrics);
		
		double dWidth = oDisplayMetrics.widthPixels / oDisplayMetrics.xdpi;
		double dHeight = oDisplayMetrics.heightPixels / oDisplayMetrics.ydpi;
		
		return Math.max(dWidth, dHeight);
	}
	
	public float getTopLanguagePadding(Language.Type a_eLanguage)
	{
		double dScalar = Globals.Instance().getUserOptions().getTextScalingPct();
		double dPadding;
		
		// With Arabic typeface support, Coptic and other non-Arabic padding grows linearly with
		// the text scaling; for example, 1.5 gives 9.09 * 0.5 + 8 = 12.545 px for Coptic. Without
		// that support the paddings are fixed.
		if (Globals.Instance().getVersion().isArabicTypefaceSupported())
		{
			if (a_eLanguage == Language.Type.COPTIC)
			{ dPadding = 9.09 * (dScalar - 1) + 8; }
			else if (a_eLanguage == Language.Type.ARABIC)
			{ dPadding = 0; }
			else
			{ dPadding = 11.36 * (dScalar - 1) + 6; }
		}
		else
		{
			if (a_eLanguage == Language.Type.COPTIC)
			{ dPadding = 9; }
			else if (a_eLanguage == Language.Type.ARABIC)
			{ dPadding = 3; }
			else
			{ dPadding = 7; }
		}
		
		// Converts through the global scaler rather than this instance, dividing by the display
		// density.
		return Globals.Instance().getTextScaler().pxToDpTag((float)dPadding);
	}

	public float getHeaderLanguagePadding(Language.Type a_eLanguage)
	{
		int iSize;
		
		if (Globals.Instance().getVersion().isArabicTypefaceSupported())
		{
			if (a_eLanguage == Language.Type.COPTIC)
			{ iSize = 15; }
			else if (a_eLanguage == Language.Type.ARABIC)
			{ iSize = 0; }
			else
			{ iSize = 13; }
		}
		else
		{
			if (a_eLanguage == Language.Type.COPTIC)
			{ iSize = 11; }
			else if (a_eLanguage == Language.Type.ARABIC)
			{ iSize = 0; }
			else
			{ iSize = 11; }
		}
		
		// The size is scaled by the user's text scaling before the px-to-dp conversion. For
		// example, English at 1.2 with typeface support gives 13 * 1.2 = 15.6 px.
		return Globals.Instance().getTextScaler().pxToDpTag((float)(iSize * Globals.Instance().getUserOptions().getTextScalingPct()));
	}

	public String getJsDevicePixelRatio()
	{
		return "window.devicePixelRatio";
	}
	
	/**
	 * Set once in the constructor; pxToDp divides by it.
	 */
	private float m_fDensity;
	private float m_fScaleFactor;
}
