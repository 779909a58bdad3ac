/*
 * Wraps one list row, looking up optional child views by id; each may be null depending on the
 * inflated layout. The constructor hides and resets every present view so that a recycled row
 * shows no earlier content, and each setter then shows only its own part. It stores itself as the
 * tag of the row. The setters for the icon, ordinal, seek bar, checkbox and expander, and setText
 * with non-empty small text, need those views in the layout.
 */
package com.app.copticreader;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ListItem<T> {
	private View m_oView;
	private TextView m_oOrdinal;
	private View m_oOrdinalBar;
	private TextView m_oTextViewLarge;
	private TextView m_oTextViewSmall;
	private CheckBox m_oCheckBox;
	private ImageView m_oExpander;
	private View m_oCheckImage;
	private ImageView m_oIcon;
	private SeekBar m_oSeekBar;
	/**
	 * Prefix for the progress label built by updateProgress.
	 */
	private String m_sOriginalSeekBarTitle;
	/**
	 * Copy of the large text layout params as they are when this wrapper is built; setDefaults
	 * puts them back.
	 */
	private RelativeLayout.LayoutParams m_oOriginalTextViewLargeLayoutParams;
	private T m_oObject;
	
	public ListItem(View oView, T oObject) {
		m_oView = oView;
		m_oIcon = (ImageView)oView.findViewById(R.id.icon);
		m_oOrdinal = (TextView)oView.findViewById(R.id.ordinal);
		m_oOrdinalBar = oView.findViewById(R.id.ordinalBar); 
		m_oTextViewLarge = (TextView)oView.findViewById(R.id.text1);
		m_oTextViewSmall = (TextView)oView.findViewById(R.id.text2);
		m_oCheckBox = (CheckBox)oView.findViewById(R.id.checkbox);
		m_oExpander = (ImageView)oView.findViewById(R.id.image);
		m_oCheckImage = oView.findViewById(R.id.checkImage);
		m_oSeekBar = (SeekBar)oView.findViewById(R.id.seekBar);
		m_oObject = oObject;
		// Taken only when a small text view exists, which matches the guard in setDefaults that
		// reuses it.
		if (m_oTextViewSmall != null)
			m_oOriginalTextViewLargeLayoutParams = new RelativeLayout.LayoutParams(m_oTextViewLarge.getLayoutParams());
		// Code that holds only the row view can get this wrapper and its object back through
		// getTag.
		m_oView.setTag(this);
		setDefaults();
	}
	
	private void setDefaults() {
		// The large text view is used without a null check, so every row layout must have text1.
		m_oTextViewLarge.setVisibility(View.GONE);
		m_oTextViewLarge.setText("");
		m_oTextViewLarge.setTypeface(CopticReader.Instance().getMenuTypeface());
		m_oTextViewLarge.setTextColor(0xFF2F4360);
		m_oTextViewLarge.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		
		if (m_oIcon != null) 
			m_oIcon.setVisibility(View.GONE);
		
		if (m_oTextViewSmall != null) {
			m_oTextViewLarge.setLayoutParams(m_oOriginalTextViewLargeLayoutParams);
			m_oTextViewSmall.setVisibility(View.GONE);
			m_oTextViewSmall.setText("");
			m_oTextViewSmall.setTypeface(CopticReader.Instance().getMenuTypeface());
			m_oTextViewSmall.setTextColor(0xFF4F4D48);
			m_oTextViewSmall.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}
		
		if (m_oCheckBox != null) {
			// The old listener is removed before setChecked(false), so resetting a recycled row
			// does not report a change to it.
			m_oCheckBox.setOnCheckedChangeListener(null);
			m_oCheckBox.setTag(null);
			m_oCheckBox.setChecked(false);
			m_oCheckBox.setVisibility(View.GONE);
		}
		
		if (m_oExpander != null) 
			m_oExpander.setVisibility(View.GONE);
		
		if (m_oCheckImage != null)
			m_oCheckImage.setVisibility(View.GONE);

		if (m_oOrdinalBar != null)
			m_oOrdinalBar.setVisibility(View.GONE);
		
		if (m_oOrdinal != null) {
			m_oOrdinal.setVisibility(View.GONE);
			m_oOrdinal.setText("");
			m_oOrdinal.setTypeface(CopticReader.Instance().getMenuTypeface());
			m_oOrdinal.setTextColor(0xFF2F4360);
		}
		
		if (m_oSeekBar != null) {
			m_sOriginalSeekBarTitle = "";
			m_oSeekBar.setVisibility(View.GONE);
		}			
	}
	
	public void setIcon(int iResourceID) {
		m_oIcon.setImageResource(iResourceID);
		m_oIcon.setVisibility(View.VISIBLE);
	}
	
	public void updateProgress(int iProgress) {
		// Example: title "Size" with progress 12 shows "Size [12]".
		m_oTextViewLarge.setText(m_sOriginalSeekBarTitle + " [" + iProgress + "]");
	}
	
	public void setProgress(String sTitle, int iProgress, int iProgressMax) {
		m_sOriginalSeekBarTitle = sTitle;
		updateProgress(iProgress);
		m_oTextViewLarge.setVisibility(View.VISIBLE);
		// Max is set before progress because SeekBar clamps progress to the current max.
		m_oSeekBar.setMax(iProgressMax);
		m_oSeekBar.setProgress(iProgress);
		m_oSeekBar.setVisibility(View.VISIBLE);
		m_oSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar oSeekBar) {
				// Scaling is saved only when the touch ends; moves while dragging just update the
				// label.
				Globals.Instance().getUserOptions().setTextScaling(oSeekBar.getProgress());
			}
			public void onStartTrackingTouch(SeekBar oSeekBar) {}
			public void onProgressChanged(SeekBar oSeekBar, int iProgress, boolean bFromUser) {
				updateProgress(iProgress);
			}
		});
	}

	public void setTextColor(int iColor) {
		m_oTextViewLarge.setTextColor(iColor);
		if (m_oTextViewSmall != null)
			m_oTextViewSmall.setTextColor(iColor);
	}
	
	public void setOrdinal(int iOrdinalNumber, float fTextSize) {
		m_oOrdinal.setText(String.format("%s", iOrdinalNumber));
		m_oOrdinal.setTextSize(fTextSize);
		LinearLayout.LayoutParams oParams = (LinearLayout.LayoutParams)m_oOrdinal.getLayoutParams(); 
		// Fixed ordinal width of 26 dp, converted to pixels by TextScaler.
		oParams.width = (int)Globals.Instance().getTextScaler().dpToPx(26f);
		m_oOrdinal.setLayoutParams(oParams);
		// Asks the parent for a layout pass so the new width takes effect.
		m_oOrdinal.getParent().requestLayout();
		m_oOrdinal.setVisibility(View.VISIBLE);
		m_oOrdinalBar.setVisibility(View.VISIBLE);
	}
	
	public void setLargeTextFont(Typeface oTypeface) {
		m_oTextViewLarge.setTypeface(oTypeface);
	}

	public void setSmallTextFont(Typeface oTypeface) {
		m_oTextViewSmall.setTypeface(oTypeface);
	}
	
	public void setText(String sLargeText) {
		setText(sLargeText, "", 0f, true);
	}
	
	public void setText(String sLargeText, float fTextSize) {
		setText(sLargeText, fTextSize, true);
	}
	
	public void setText(String sLargeText, float fTextSize, boolean bTranslate) {
		setText(sLargeText, "", fTextSize, bTranslate);
	}
	
	public void setText(String sLargeText, String sSmallText) {
		setText(sLargeText, sSmallText, 0f, true);
	}
	
	/**
	 * A size of zero or less keeps the current size, and bTranslate passes each text through
	 * StringTable. Empty small text leaves the small view hidden and centers the large text
	 * vertically instead.
	 */
	public void setText(String sLargeText, String sSmallText, float fTextSize, boolean bTranslate) {
		if (fTextSize > 0)
			m_oTextViewLarge.setTextSize(fTextSize);
		if (bTranslate)
			sLargeText = Globals.Instance().getStringTable().getString(sLargeText);
		m_oTextViewLarge.setText(sLargeText);
		m_oTextViewLarge.setVisibility(View.VISIBLE);
		
		if (sSmallText.length() > 0) {
			if (fTextSize > 0)
				m_oTextViewSmall.setTextSize(fTextSize);
			if (bTranslate)
				sSmallText = Globals.Instance().getStringTable().getString(sSmallText);
			m_oTextViewSmall.setText(sSmallText);
			m_oTextViewSmall.setVisibility(View.VISIBLE);
		}
		else if (m_oTextViewSmall != null) {
			// The cast needs the large text to sit in a RelativeLayout, which holds for layouts
			// with text2 because that is the only case that reaches this branch.
			RelativeLayout.LayoutParams oParams = (RelativeLayout.LayoutParams)m_oTextViewLarge.getLayoutParams();
			oParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			m_oTextViewLarge.setLayoutParams(oParams);
		}
	}
	
	public void showExpander() {
		// Needs both checkImage and image in the layout.
		m_oCheckImage.setVisibility(View.VISIBLE);
		m_oExpander.setVisibility(View.VISIBLE);
	}

	public void toggleChecked() {
		// Goes through setChecked, so a listener set by setCheckbox is notified.
		m_oCheckBox.setChecked(!m_oCheckBox.isChecked());
	}
	
	public T getObject() {
		return m_oObject;
	}
	
	public void setCheckbox(boolean bIsChecked, CompoundButton.OnCheckedChangeListener oCheckedChangeListener) {
		m_oCheckImage.setVisibility(View.VISIBLE);
		m_oCheckBox.setVisibility(View.VISIBLE);
		m_oCheckBox.setChecked(bIsChecked);
		// Tagging the box with the object lets the shared listener tell which item changed; the
		// listener is attached after setChecked, so the initial state is not reported.
		m_oCheckBox.setTag(m_oObject);
		m_oCheckBox.setOnCheckedChangeListener(oCheckedChangeListener);
	}
}
