/*
 * Records how a presentation slide was laid out: which tag sits at its top, at what position,
 * whether the slide starts on a title break, and the height of a hidden region. It also keeps the
 * rectangles of clickable tags, so a touch point can be tested against them.
 */
package com.app.copticreader;

import java.util.ArrayList;

public class PresentationSlide {

	private ArrayList<ClickableTag> m_oClickableTags;
	public int m_iTopTagIndex;
	public int m_iTopTagPosition;
	public boolean m_bTitleBreak;
	public int m_iInvisibleRegionHeight;
	
	/**
	 * A clickable rectangle in integer coordinates, tested against float touch points.
	 */
	public static class ClickableTag {
		public int m_iLeft;
		public int m_iTop;
		public int m_iRight;
		public int m_iBottom;
		public ClickableTag(final int iLeft, final int iTop, final int iRight,
				final int iBottom) {
			m_iLeft = iLeft;
			m_iTop = iTop;
			m_iRight = iRight;
			m_iBottom = iBottom;
		}
		public boolean hitTest(float fX, float fY) {
			// All four edges are inclusive, so a point exactly on the border counts as a hit.
			return fX>=m_iLeft && fX<=m_iRight && fY>=m_iTop && fY<=m_iBottom;
		}
	}
	
	public PresentationSlide(int iTopTagIndex, int iTopTagPos, boolean bTitleBreak, int iInvisibleRegionHeight, ArrayList<ClickableTag> oClickableTags) {
		m_oClickableTags = new ArrayList<ClickableTag>();
		m_iTopTagIndex = iTopTagIndex;
		m_iTopTagPosition = iTopTagPos;
		m_bTitleBreak = bTitleBreak;
		m_iInvisibleRegionHeight = iInvisibleRegionHeight;
		// The caller's list itself is kept, so later changes to it show up in isOnClickableTag,
		// and a null list would make that method throw.
		m_oClickableTags = oClickableTags;
	}
	
	/**
	 * Returns true at the first rectangle containing the point; an empty list always gives false.
	 */
	public boolean isOnClickableTag(float fX, float fY) {
		for (ClickableTag oTag : m_oClickableTags)
			if (oTag.hitTest(fX, fY))
				return true;
		return false;
	}
}
