/*
 * Wraps an activity's content in a SlidingMenu once both the above view is registered and
 * onPostCreate has run, in either order; attach ignores the earlier of the two calls. The open
 * side of the menu is written to the instance Bundle and reopened after a restore. onCreate
 * creates the SlidingMenu, so it must run before any method that uses it.
 */
package com.app.copticreader.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/*
 * Puts an activity's content view and menus into a SlidingMenu that becomes the window's content.
 */
public class SlidingActivityHelper
{
	/**
	 * Bundle keys; the secondary flag is read only when the open flag is true.
	 */
	private static final String OPEN_KEY = "SlidingActivityHelper.open";
	private static final String SECONDARY_KEY = "SlidingActivityHelper.secondary";

	private Activity m_oActivity;
	private SlidingMenu m_oSlidingMenu;
	private View m_oAboveView;
	private boolean m_bPostCreated;

	public SlidingActivityHelper(Activity oActivity) { m_oActivity = oActivity; }

	public void onCreate(Bundle savedInstanceState) { m_oSlidingMenu = new SlidingMenu(m_oActivity); }

	public void onPostCreate(Bundle savedInstanceState) {
		m_bPostCreated = true;
		attach();
		// isMenuShowing is true for either side, so OPEN_KEY covers both and SECONDARY_KEY picks
		// which side to reopen.
		if (savedInstanceState != null && savedInstanceState.getBoolean(OPEN_KEY)) {
			if (savedInstanceState.getBoolean(SECONDARY_KEY))
				showSecondaryMenu();
			else
				showMenu();
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(OPEN_KEY, m_oSlidingMenu.isMenuShowing());
		outState.putBoolean(SECONDARY_KEY, m_oSlidingMenu.isSecondaryMenuShowing());
	}

	public View findViewById(int iId) {
		// Null before onCreate, when no SlidingMenu exists yet.
		return (m_oSlidingMenu == null) ? null : m_oSlidingMenu.findViewById(iId);
	}

	public void registerAboveContentView(View oView, ViewGroup.LayoutParams oParams) {
		m_oAboveView = oView;
		attach();
	}

	public void setBehindContentView(View oView, ViewGroup.LayoutParams oParams) {
		m_oSlidingMenu.setMenu(oView);
	}

	public SlidingMenu getSlidingMenu() { return m_oSlidingMenu; }
	public void toggle() { m_oSlidingMenu.toggle(); }
	public void showContent() { m_oSlidingMenu.showContent(); }
	public void showMenu() { m_oSlidingMenu.showMenu(); }
	public void showSecondaryMenu() { m_oSlidingMenu.showSecondaryMenu(); }

	// The app's theme has no action bar, so there is nothing to slide.
	public void setSlidingActionBarEnabled(boolean bEnabled) {}

	public boolean onKeyUp(int iKeyCode, KeyEvent oEvent) {
		// Back closes an open menu of either side and consumes the key; false lets the activity
		// handle Back as usual.
		if (iKeyCode == KeyEvent.KEYCODE_BACK && m_oSlidingMenu.isMenuShowing()) {
			showContent();
			return true;
		}
		return false;
	}

	private void attach() {
		// Called from both onPostCreate and registerAboveContentView, so the wrap happens
		// whichever of them comes second.
		if (!m_bPostCreated || m_oAboveView == null)
			return;
		ViewParent oParent = m_oAboveView.getParent();
		// A view can have only one parent, so it leaves its old one before the SlidingMenu adds
		// it.
		if (oParent instanceof ViewGroup)
			((ViewGroup)oParent).removeView(m_oAboveView);
		m_oSlidingMenu.setContent(m_oAboveView);
		// The SlidingMenu becomes the whole window content, with the above view inside it.
		m_oActivity.getWindow().setContentView(m_oSlidingMenu);
	}
}
