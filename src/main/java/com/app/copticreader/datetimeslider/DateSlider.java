/*
 * Builds a dialog from a layout, adds a date picker and a time picker to that layout's container,
 * and keeps one Calendar that both pickers write into. Each picker change updates that Calendar
 * and then redraws the title from it, and onCreate draws the title once before any change. OK
 * passes the dialog's own Calendar to the listener and then dismisses, so the listener gets the
 * very object the pickers were editing.
 */
package com.app.copticreader.datetimeslider;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.app.copticreader.R;

import java.util.Calendar;

/**
 * A dialog that picks a date and a time. Its title follows the chosen time; OK hands the time to
 * the listener and Cancel closes the dialog.
 */
public class DateSlider extends Dialog
{
	public interface OnDateSetListener
	{
		void onDateSet(DateSlider oView, Calendar oSelectedDate);
	}

	protected TextView m_oTitleText;
	private Calendar m_oTime;

	public DateSlider(Context oContext, int iLayoutId, final OnDateSetListener oOnDateSetListener, Calendar oInitialTime, Calendar oMinTime, Calendar oMaxTime)
	{
		super(oContext);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// findViewById works only after setContentView, so the layout must be set first and must
		// hold the title text, the container and both buttons.
		setContentView(iLayoutId);
		// A clone, so picker changes do not alter the caller's oInitialTime.
		m_oTime = (Calendar)oInitialTime.clone();
		m_oTitleText = (TextView)findViewById(R.id.dateSliderTitleText);

		DatePicker oDatePicker = new DatePicker(oContext);
		oDatePicker.init(m_oTime.get(Calendar.YEAR), m_oTime.get(Calendar.MONTH), m_oTime.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
			public void onDateChanged(DatePicker oView, int iYear, int iMonth, int iDay) {
				// set(year, month, day) keeps hour and minute, so a date change does not undo the
				// time already picked; month is 0-based in both DatePicker and Calendar.
				m_oTime.set(iYear, iMonth, iDay);
				setTitle();
			}
		});
		// Each bound is optional; a null bound leaves the picker's own range.
		if (oMinTime != null)
			oDatePicker.setMinDate(oMinTime.getTimeInMillis());
		if (oMaxTime != null)
			oDatePicker.setMaxDate(oMaxTime.getTimeInMillis());

		TimePicker oTimePicker = new TimePicker(oContext);
		// HOUR_OF_DAY runs 0 to 23, as TimePicker's hour does: 2:30 pm is 14 and 30.
		oTimePicker.setHour(m_oTime.get(Calendar.HOUR_OF_DAY));
		oTimePicker.setMinute(m_oTime.get(Calendar.MINUTE));
		oTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			public void onTimeChanged(TimePicker oView, int iHour, int iMinute) {
				m_oTime.set(Calendar.HOUR_OF_DAY, iHour);
				m_oTime.set(Calendar.MINUTE, iMinute);
				setTitle();
			}
		});

		ViewGroup oContainer = (ViewGroup)findViewById(R.id.dateSliderContainer);
		oContainer.addView(oDatePicker);
		oContainer.addView(oTimePicker);

		findViewById(R.id.dateSliderOkButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View oView) {
				// getTime returns m_oTime itself, not a copy.
				oOnDateSetListener.onDateSet(DateSlider.this, getTime());
				dismiss();
			}
		});
		findViewById(R.id.dateSliderCancelButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View oView) { dismiss(); }
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The pickers' listeners fire only on a change, so without this the title would keep the
		// layout's text until the user moved one.
		setTitle();
	}

	public Calendar getTime()
	{
		return m_oTime;
	}

	/**
	 * Called as the chosen time changes; the title shows the time.
	 */
	protected void setTitle()
	{
		// Date.toString uses the default time zone and a fixed format, not a localized one.
		m_oTitleText.setText(m_oTime.getTime().toString());
	}
}
