/*
 * Lays out up to three children in one FrameLayout: the above content at full width, a left menu
 * at the left edge and a secondary menu at the right edge, each menu as wide as getMenuWidth
 * gives. Opening a side makes that menu visible, hides the other and shifts the above view aside
 * by the menu width through translationX, with no animation. A shadow is drawn at the moved
 * content's edge, and a tap outside the open menu closes it and consumes the rest of that gesture.
 * m_iOpen is the single state that visibility, translation, drawing and touch handling all read.
 */
package com.app.copticreader.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/*
 * The above content view with a left menu and an optional right menu that open beside it.
 */
public class SlidingMenu extends FrameLayout
{
	public interface OnOpenListener { void onOpen(); }

	/**
	 * Values of m_iOpen, so only one side can be open at a time; MODE_LEFT_RIGHT is the setMode
	 * value that lets the secondary menu open.
	 */
	private static final int NONE = 0, LEFT = 1, RIGHT = 2;
	private static final int MODE_LEFT_RIGHT = 2;

	private View m_oAbove, m_oMenu, m_oSecondaryMenu;
	private Drawable m_oShadowDrawable, m_oSecondaryShadowDrawable;
	private OnOpenListener m_oOnOpenListener;
	/**
	 * -1 means no fixed width: the menu is then the view's width less m_iBehindOffset.
	 */
	private int m_iBehindWidth = -1;
	private int m_iBehindOffset, m_iShadowWidth, m_iMode;
	private int m_iOpen = NONE;
	/**
	 * True from a closing tap's ACTION_DOWN until its UP or CANCEL, so the rest of that gesture
	 * stays with this view instead of reaching a child.
	 */
	private boolean m_bClosingTap;

	public SlidingMenu(Context oContext) { super(oContext); }

	public void setContent(View oView) {
		// The content is always visible; the translation is reapplied so new content starts at the
		// current open offset.
		m_oAbove = replaceChild(m_oAbove, oView, true);
		updateTranslation();
	}

	/**
	 * A new menu starts visible only if its side is already open.
	 */
	public void setMenu(View oView) { m_oMenu = replaceChild(m_oMenu, oView, m_iOpen == LEFT); }

	public void setSecondaryMenu(int iLayoutRes) {
		// Inflated against this view for its layout params but not attached; replaceChild adds it.
		View oView = LayoutInflater.from(getContext()).inflate(iLayoutRes, this, false);
		m_oSecondaryMenu = replaceChild(m_oSecondaryMenu, oView, m_iOpen == RIGHT);
	}

	public void setBehindWidth(int iWidth) {
		m_iBehindWidth = iWidth;
		requestLayout();
	}

	public void setBehindOffsetRes(int iDimenRes) {
		m_iBehindOffset = getResources().getDimensionPixelSize(iDimenRes);
		requestLayout();
	}

	// Shadows are drawn only while a menu is open, so these need no invalidate.
	public void setShadowWidthRes(int iRes) { m_iShadowWidth = getResources().getDimensionPixelSize(iRes); }
	public void setShadowDrawable(int iRes) { m_oShadowDrawable = getResources().getDrawable(iRes); }
	public void setSecondaryShadowDrawable(int iRes) { m_oSecondaryShadowDrawable = getResources().getDrawable(iRes); }

	// The activity passes fade 0, touch mode 1 and scroll scale 0: no fading and a menu that stays
	// fixed while the content moves, which is what this menu does anyway.
	public void setFadeDegree(float fDegree) {}
	public void setTouchModeAbove(int iMode) {}
	public void setBehindScrollScale(float fScale) {}

	public void setMode(int iMode) { m_iMode = iMode; }
	public void setOnOpenListener(OnOpenListener oListener) { m_oOnOpenListener = oListener; }

	/**
	 * Does nothing without a left menu, so the state never says open while nothing shows.
	 */
	public void showMenu() {
		if (m_oMenu != null)
			setOpen(LEFT);
	}

	public void showSecondaryMenu() {
		// In any mode other than MODE_LEFT_RIGHT, or with no secondary menu, the call does
		// nothing.
		if (m_iMode == MODE_LEFT_RIGHT && m_oSecondaryMenu != null)
			setOpen(RIGHT);
	}

	public void showContent() { setOpen(NONE); }
	public void showContent(boolean bAnimate) { showContent(); }
	public boolean isMenuShowing() { return m_iOpen != NONE; }
	public boolean isSecondaryMenuShowing() { return m_iOpen == RIGHT; }

	public void toggle() {
		if (isMenuShowing())
			showContent();
		else
			showMenu();
	}

	@Override
	protected void onMeasure(int iWidthSpec, int iHeightSpec) {
		// getDefaultSize with 0 takes the spec's size for EXACTLY and AT_MOST, and 0 for
		// UNSPECIFIED.
		int iWidth = getDefaultSize(0, iWidthSpec);
		int iHeight = getDefaultSize(0, iHeightSpec);
		setMeasuredDimension(iWidth, iHeight);
		int iMenuWidth = getMenuWidth(iWidth);
		// Children get exact specs whatever they ask for; GONE views are skipped.
		measureExactly(m_oAbove, iWidth, iHeight);
		measureExactly(m_oMenu, iMenuWidth, iHeight);
		measureExactly(m_oSecondaryMenu, iMenuWidth, iHeight);
	}

	@Override
	protected void onLayout(boolean bChanged, int iLeft, int iTop, int iRight, int iBottom) {
		int iWidth = iRight - iLeft;
		int iHeight = iBottom - iTop;
		int iMenuWidth = getMenuWidth(iWidth);
		layoutChild(m_oAbove, 0, iWidth, iHeight);
		layoutChild(m_oMenu, 0, iMenuWidth, iHeight);
		// The right menu ends at the right edge: on 720 px with offset 120 and no fixed width, the
		// menu is 600 wide and spans 120 to 720.
		layoutChild(m_oSecondaryMenu, iWidth - iMenuWidth, iWidth, iHeight);
		// Before the first layout getWidth is 0, so the translation set earlier is recomputed here
		// with the real width.
		updateTranslation();
	}

	@Override
	protected void dispatchDraw(Canvas oCanvas) {
		super.dispatchDraw(oCanvas);
		// This picks a drawable even when closed; the check below returns first in that case.
		Drawable oShadow = (m_iOpen == LEFT) ? m_oShadowDrawable : m_oSecondaryShadowDrawable;
		if (m_iOpen == NONE || m_oAbove == null || oShadow == null || m_iShadowWidth <= 0)
			return;
		// A left menu puts the shadow just left of the moved content, a right menu just right of
		// it: with menu width 600 and shadow 10, left-open content at x 600 gets a shadow from 590
		// to 600.
		int iLeft = (int)m_oAbove.getX() + ((m_iOpen == LEFT) ? -m_iShadowWidth : m_oAbove.getWidth());
		oShadow.setBounds(iLeft, 0, iLeft + m_iShadowWidth, getHeight());
		oShadow.draw(oCanvas);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent oEvent) {
		// Only an ACTION_DOWN while a menu is open is checked; all other events take the normal
		// path.
		if (oEvent.getActionMasked() == MotionEvent.ACTION_DOWN && m_iOpen != NONE) {
			int iMenuWidth = getMenuWidth(getWidth());
			float fX = oEvent.getX();
			// Each menu's strip is measured from its own edge: on 720 px with menu width 600, a
			// right menu covers x 120 and up.
			boolean bInMenu = (m_iOpen == LEFT) ? fX < iMenuWidth : fX >= getWidth() - iMenuWidth;
			if (!bInMenu) {
				showContent();
				m_bClosingTap = true;
				// Returning true takes the gesture, so the tap that closes the menu does not also
				// reach a child.
				return true;
			}
		}
		return super.onInterceptTouchEvent(oEvent);
	}

	@Override
	public boolean onTouchEvent(MotionEvent oEvent) {
		if (!m_bClosingTap)
			return super.onTouchEvent(oEvent);
		int iAction = oEvent.getActionMasked();
		// The flag clears at the end of the gesture; until then every move is consumed here.
		m_bClosingTap = (iAction != MotionEvent.ACTION_UP && iAction != MotionEvent.ACTION_CANCEL);
		return true;
	}

	private void setOpen(int iOpen) {
		// Computed before m_iOpen changes: the listener fires when a side newly opens, switching
		// sides included, but not on close or on reopening the side already open.
		boolean bOpened = (iOpen != NONE && iOpen != m_iOpen);
		m_iOpen = iOpen;
		if (m_oMenu != null)
			m_oMenu.setVisibility(iOpen == LEFT ? VISIBLE : GONE);
		if (m_oSecondaryMenu != null)
			m_oSecondaryMenu.setVisibility(iOpen == RIGHT ? VISIBLE : GONE);
		updateTranslation();
		// Redraws so the shadow appears or goes.
		invalidate();
		if (bOpened && m_oOnOpenListener != null)
			m_oOnOpenListener.onOpen();
	}

	private void updateTranslation() {
		if (m_oAbove == null)
			return;
		int iMenuWidth = getMenuWidth(getWidth());
		// Left shifts the content right by the menu width, right shifts it left, and none puts it
		// back at 0.
		m_oAbove.setTranslationX(m_iOpen == LEFT ? iMenuWidth : (m_iOpen == RIGHT ? -iMenuWidth : 0));
	}

	private int getMenuWidth(int iWidth) {
		// A fixed behind width wins; otherwise width less offset, floored at 0 so a large offset
		// cannot give a negative width.
		return (m_iBehindWidth >= 0) ? m_iBehindWidth : Math.max(0, iWidth - m_iBehindOffset);
	}

	/**
	 * Either view may be null: a null old view removes nothing and a null new view clears the
	 * slot; the result goes back into the caller's field.
	 */
	private View replaceChild(View oOld, View oNew, boolean bVisible) {
		if (oOld != null)
			removeView(oOld);
		if (oNew != null) {
			oNew.setVisibility(bVisible ? VISIBLE : GONE);
			addView(oNew);
		}
		return oNew;
	}

	private static void measureExactly(View oView, int iWidth, int iHeight) {
		if (oView != null && oView.getVisibility() != GONE)
			oView.measure(MeasureSpec.makeMeasureSpec(iWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(iHeight, MeasureSpec.EXACTLY));
	}

	private static void layoutChild(View oView, int iLeft, int iRight, int iHeight) {
		if (oView != null && oView.getVisibility() != GONE)
			oView.layout(iLeft, 0, iRight, iHeight);
	}
}
