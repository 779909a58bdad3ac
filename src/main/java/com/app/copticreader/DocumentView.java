/*
 * A WebView that shows document HTML and positions it for slideshow viewing. init() must run
 * first, because loadHtml and the scrolling methods post work through the stored activity onto the
 * UI thread. JavaScript console messages are caught and kept as the latest error, which
 * getErrorMessage hands out once. In slideshow mode the vertical scrollbar is hidden, and a
 * separate overlay view is sized to cover the part of the screen below the current slide.
 */
package com.app.copticreader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

@SuppressLint("NewApi")
public class DocumentView extends WebView
//***********************************
{
	/**
	 * Base URL passed to loadDataWithBaseURL, so relative links in the loaded HTML resolve against
	 * it.
	 */
	public static final String BASE_URL = "http://localhost";
	public static final String ASSET_BASE_PATH = "file:///android_asset/";
	
	private Activity m_oActivity;
	private View m_oSlideshowRectangleView;
	private String m_sError;
	
	public DocumentView(Context oContext) 
		{ super(oContext); m_sError = ""; }	
	public DocumentView(Context oContext, AttributeSet oAttrs) 
		{ super(oContext, oAttrs); m_sError = ""; }
	public DocumentView(Context oContext, AttributeSet oAttrs, int iDefStyle) 
		{ super(oContext, oAttrs, iDefStyle); m_sError = ""; }

	public void updateSlideshowParams()
	//---------------------------------
	{
		setVerticalScrollBarEnabled(Globals.Instance().getUserOptions().isSlideShowMode() == false);
	}
	
	public void init(Activity oActivity, View oSlideshowRectangleView)
	//-----------------------------------------------------
	{
		m_oActivity = oActivity;
		m_oSlideshowRectangleView = oSlideshowRectangleView;
		updateSlideshowParams();
		
		setScrollbarFadingEnabled(true);
	  // Removes padding around the edges.
		setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY); 
		setHorizontalScrollBarEnabled(false);

	  // Needed for this class to work properly
		this.getSettings().setJavaScriptEnabled(true);
		
		// Turns off WebView caching for the content loaded here.
		this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		setOnLongClickListener(new OnLongClickListener() 
		//---------------------------------------------
		{
	    public boolean onLongClick(View v) 
	    {
	    	return true;	// This disables long click (and associated context menu)
	    }
		});

		setWebChromeClient(new WebChromeClient() 
		//--------------------------------------
		{
			@Override
			public boolean onConsoleMessage(ConsoleMessage oMessage)
			//------------------------------------------------------
			{
				// Only the latest console message is kept, each one replacing the last; returning
				// true marks it as handled.
				m_sError = oMessage.message();
				Log.e("WebView", m_sError);
				return true; 
			}
		});
	}
	
	public String getErrorMessage()
	//-----------------------------
	{
		// Reading clears the stored message, so each error is reported only once.
		String sError = new String(m_sError);
		m_sError = "";
		return sError;
	}
	
	public void loadHtml(final String sHtml) 
	//--------------------------------------
	{
		m_oActivity.runOnUiThread(new Runnable()
		// --------------------------------------
		{
		  public void run()
		  //---------------
		  {
			  // The HTML string is loaded as UTF-8 text/html with no history URL.
			  loadDataWithBaseURL(BASE_URL, sHtml, "text/html", "utf-8", null);
		  }
		});
	}
	
	public void scrollTo(final int iYPosition)
	//-----------------------------------------
	{
		m_oActivity.runOnUiThread(new Runnable()
		//--------------------------------------
		{
		  public void run()
		  //---------------
		  {
		  	scrollTo(0, iYPosition);
		  }
		});
	}
	
	public void scrollToSlide(final PresentationSlide oSlide)
	//--------------------------------------------------------
	{
		m_oActivity.runOnUiThread(new Runnable()
		//--------------------------------------
		{
		  public void run()
		  //---------------
		  {
		  	// Hide the invisible region until after we scroll to the correct position
		  	setVisible(false);
		  	m_oSlideshowRectangleView.setVisibility(View.GONE);	
		  	
		  	SdCard.log("DocumentView.scrollToSlide() - oSlide.m_iTopTagPosition = " + oSlide.m_iTopTagPosition);
		  	
		  	// This code already runs on the UI thread, where runOnUiThread executes at once, so
		  	// the scroll happens before the overlay is sized.
		  	scrollTo(oSlide.m_iTopTagPosition);
		  	
		  	// A height of zero or less leaves the overlay hidden; any other value is used as its
		  	// pixel height.
		  	if (oSlide.m_iInvisibleRegionHeight > 0) {
			  	RelativeLayout.LayoutParams oLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, oSlide.m_iInvisibleRegionHeight);
			  	// The overlay sits at the bottom and is indented 5dp, unless the slide follows a
			  	// title break.
			  	oLayoutParams.leftMargin = oSlide.m_bTitleBreak ? 0 : (int)Globals.Instance().getTextScaler().dpToPx(5f);
			  	oLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			  	m_oSlideshowRectangleView.setLayoutParams(oLayoutParams);		  	
			  	m_oSlideshowRectangleView.setVisibility(View.VISIBLE);
		  	}
		  	
		  	setVisible(true);
		  }
		});		
	}

	public void setVisible(boolean bVisible)
	//----------------------------------------
	{
		// INVISIBLE keeps the view's layout space, unlike the GONE used for the overlay.
		setVisibility(bVisible ? View.VISIBLE : View.INVISIBLE);
	}	
}
