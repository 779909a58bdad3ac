/*
 * Shows a date-and-time slider whose title pairs the selected Gregorian date and time with the
 * Coptic date from the global season evaluator.
 */
package com.app.copticreader.datetimeslider;

import android.content.Context;

import com.app.copticreader.CrDateTime;
import com.app.copticreader.Globals;
import com.app.copticreader.R;

import java.util.Calendar;

public class DateTimeSlider extends DateSlider {
	public DateTimeSlider(Context oContext, OnDateSetListener oOnValueSet, Calendar oInitialTime) {
		super(oContext, R.layout.datetimeslider, oOnValueSet, oInitialTime, null, null);
	}
	
	@Override
	protected void setTitle() {
		if (m_oTitleText != null) {
			Calendar oTime = getTime();
			int nMinutes = (oTime.get(Calendar.MINUTE));
			// Integer division truncates, and MINUTE runs from 0 to 59, so this is always 0. For
			// example, 45/60 = 0 and 0*60 = 0, so the title shows the start of the hour.
			nMinutes = (nMinutes / 60) * 60;
			
			CrDateTime oTimeDateTime = new CrDateTime(oTime);
			oTimeDateTime = oTimeDateTime.withTime(oTimeDateTime.getHourOfDay(), nMinutes);
			
			CrDateTime oCopticDate = Globals.Instance().getSeasonEvaluator().gregorianToCopticDate(oTimeDateTime);
			
			m_oTitleText.setText(String.format("%s - %s", oTimeDateTime.toGregorianString(true), Globals.Instance().getSeasonEvaluator().copticDateToString(oCopticDate, false, false)));
		}
	}
}
