package com.app.copticreader.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.copticreader.CopticReader;
import com.app.copticreader.R;
import com.app.copticreader.ScreenManager;

/*
 * This is a base class. Activities can extend this class to have a sliding menu.
 */
public class SlidingFragmentActivity extends Activity {
//////////////////////////////////////////////////////////////////////////////
	private SlidingActivityHelper mHelper;

//////////////////////////////////////////////////////////////////////////////
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper must exist before any other override runs, since findViewById, setContentView
		// and the menu accessors all delegate to it. Subclasses need super.onCreate before
		// setContentView.
		mHelper = new SlidingActivityHelper(this);
		mHelper.onCreate(savedInstanceState);
	}

//////////////////////////////////////////////////////////////////////////////
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mHelper.onPostCreate(savedInstanceState);
	}
	
//////////////////////////////////////////////////////////////////////////////
	protected void computeBehindWidth() { 
		final SlidingFragmentActivity oThis = this;
		// Posted to the UI thread so this can be called from any thread.
		runOnUiThread(new Runnable() {
			@Override public void run() {
			    Display oDisplay = ((WindowManager)CopticReader.Instance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			    double dRatio = ScreenManager.isLandscape(oThis) ? 0.6 : 0.85;
				// Landscape uses 60% of display width, portrait 85%. Example: a 1080-pixel-wide
				// portrait display gives (int)(1080*0.85) = 918.
				getSlidingMenu().setBehindWidth((int)(oDisplay.getWidth()*dRatio)); // Configure left menu width
			}
		});
	}

//////////////////////////////////////////////////////////////////////////////
	public void initFragments(Fragment oMenuFragment,Fragment oSecondFragment) { 

		// The behind layout must be in place before the transaction targets its frame id.
		setBehindContentView(R.layout.fragment_menu_frame_left); // Configure main menu
		getFragmentManager().beginTransaction().replace(R.id.fragment_menu_frame_left,oMenuFragment).commit();
	    
        SlidingMenu oSlidingMenu = getSlidingMenu(); 
        oSlidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        oSlidingMenu.setShadowDrawable(R.drawable.fragment_shadow_left);
        oSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        // With behind scroll scale 0 the menu stays fixed while the content slides over it.
        oSlidingMenu.setFadeDegree(0.0f); // Disable fading. 
        oSlidingMenu.setTouchModeAbove(1);
        oSlidingMenu.setBehindScrollScale(0.0f); 
        
		if(oSecondFragment!=null) {
			oSlidingMenu.setMode(2); // Left and right menus
		}
		else {
			oSlidingMenu.setMode(0); // Left menu only
		}

        // Goes through the overridden setContentView, so the helper registers this view as the
        // above content. An empty Fragment fills the main frame.
        setContentView(R.layout.fragment_main_frame);
        getFragmentManager().beginTransaction().replace(R.id.fragment_main_frame,new Fragment()).commit();
        
        // Right Menu  
        if(oSecondFragment!=null) {
            // The right menu is configured on the same SlidingMenu instance, not a second one.
            SlidingMenu oSecondarySlidingMenu = oSlidingMenu;  
            oSecondarySlidingMenu.setSecondaryMenu(R.layout.fragment_menu_frame_right); 
            oSecondarySlidingMenu.setSecondaryShadowDrawable(R.drawable.fragment_shadow_right); 
            // Committed only after setSecondaryMenu has inflated the right frame that this id
            // refers to.
            getFragmentManager().beginTransaction().replace(R.id.fragment_menu_frame_right,oSecondFragment).commit();
        }
	}

//////////////////////////////////////////////////////////////////////////////
	public void showMainFragment(boolean bAnimate) {
        SlidingMenu oSlidingMenu = getSlidingMenu(); 
        oSlidingMenu.showContent(bAnimate);
	}
	
//////////////////////////////////////////////////////////////////////////////
	/**
	 * Finds a view that was identified by the id attribute, looking first in
	 * the activity and then in the sliding menu helper.
	 * 
	 * @return The view if found or null otherwise.
	 */
	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		if (v != null)
			return v;
		return mHelper.findViewById(id);
	}

//////////////////////////////////////////////////////////////////////////////
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mHelper.onSaveInstanceState(outState);
	}

//////////////////////////////////////////////////////////////////////////////
	/**
	 * Sets the Above view Content View to a given layout resource. The
	 * resource will be inflated, adding all top-level views to the screen.
	 * 
	 * @param layoutResID
	 *            Resource ID to be inflated.
	 */
	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

//////////////////////////////////////////////////////////////////////////////
	/**
	 * Sets the Above view as the content view.
	 * 
	 * @param v
	 *            The desired content to display.
	 */
	@Override
	public void setContentView(View v) {
		// Every setContentView overload funnels into the two-argument version below, so the helper
		// never misses the above view. FILL_PARENT is the older name for MATCH_PARENT.
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	/**
	 * Sets the Above view as the content view.
	 * 
	 * @param v
	 *            The desired content to display.
	 * @param params
	 *            Layout parameters for the view.
	 */
	@Override
	public void setContentView(View v, ViewGroup.LayoutParams params) {
		super.setContentView(v, params);
		// The view is registered with the helper only after the platform has installed it.
		mHelper.registerAboveContentView(v, params);
	}

//////////////////////////////////////////////////////////////////////////////
	/**
	 * Set the Behind view Content View to a given layout resource. The resource
	 * will be inflated, adding all top-level views to the screen.
	 * 
	 * @param layoutResID
	 *            Resource ID to be inflated.
	 */
	public void setBehindContentView(int layoutResID) {
		setBehindContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	/**
	 * Set the Behind view Content View to the given View.
	 * 
	 * @param view
	 *            The desired content to display.
	 */
	public void setBehindContentView(View view) {
		setBehindContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	/**
	 * Set the Behind view Content View to the given View with the given
	 * LayoutParams.
	 * 
	 * @param view
	 *            The desired content to display.
	 * @param layoutParams
	 *            Layout parameters for the view.
	 */
	public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams) {
		mHelper.setBehindContentView(view, layoutParams);
	}

//////////////////////////////////////////////////////////////////////////////
	/**
	 * Gets the sliding menu for more customization.
	 * 
	 * @return The sliding menu
	 */ 
	public SlidingMenu getSlidingMenu() {
		return mHelper.getSlidingMenu();
	}

	/**
	 * Toggle the SlidingMenu. If it is open, it will be closed, and vice versa.
	 */
	public void toggle() {
		mHelper.toggle();
	}

	/**
	 * Close the SlidingMenu and show the content view.
	 */
	public void showContent() {
		mHelper.showContent();
	}

	/**
	 * Open the SlidingMenu and show the menu view.
	 */
	public void showMenu() {
		mHelper.showMenu();
	}

	/**
	 * Open the SlidingMenu and show the secondary menu view.
	 */
	public void showSecondaryMenu() {
		mHelper.showSecondaryMenu();
	}

	public void setSlidingActionBarEnabled(boolean bEnabled) {
		mHelper.setSlidingActionBarEnabled(bEnabled);
	}

//////////////////////////////////////////////////////////////////////////////
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The sliding menu gets first chance at the key; the default handling runs only if the
		// helper did not consume it.
		boolean bHandled = mHelper.onKeyUp(keyCode, event);
		if (bHandled)
			return bHandled;
		return super.onKeyUp(keyCode, event);
	}

//////////////////////////////////////////////////////////////////////////////
	public void setOnOpenListener(SlidingMenu.OnOpenListener listener) {
		getSlidingMenu().setOnOpenListener(listener);
	}

//////////////////////////////////////////////////////////////////////////////
}
