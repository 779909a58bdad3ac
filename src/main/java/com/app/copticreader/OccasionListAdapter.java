/*
 * Adapts occasion id strings to list rows and handles taps, changing the season evaluator's
 * occasion or date and then finishing the activity. The ids "Live" and "Select Date/Time" are
 * shown as they are. The second of these opens a date/time slider whose listener sets the
 * Gregorian date. Any other id is looked up in the seasons for its display name, and a tap selects
 * it as the occasion.
 */
package com.app.copticreader;

import android.app.ListActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.copticreader.datetimeslider.DateSlider;
import com.app.copticreader.datetimeslider.DateTimeSlider;

import java.util.Calendar;
import java.util.List;

public class OccasionListAdapter extends ListAdapter<String> {
    @Override
    protected void setListItem(ListItem<String> oListItem, int iPosition) {
        String sOccasionId = oListItem.getObject();

        boolean bDateTimeItem = sOccasionId.equals("Select Date/Time");

        // The second argument is the date the evaluator gives for this id, which is requested for
        // the special ids too.
        oListItem.setText(sOccasionId.equals("Live") || bDateTimeItem ? sOccasionId : Globals.Instance().getSeasons().getById(sOccasionId).getName(),
                   Globals.Instance().getSeasonEvaluator().getDateOfOcassion(sOccasionId));

        // Only date/time item should have expander signs
        if(bDateTimeItem)
            oListItem.showExpander();
    }

    public OccasionListAdapter(ListActivity oActivity, ListView oParentView, List<String> aItems) {
        super(oActivity, oParentView, aItems);
    }

    /**
     * Turns the Calendar chosen in the slider into a CrDateTime and applies it the same way as a
     * tapped occasion.
     */
    private DateSlider.OnDateSetListener m_oDateSetListener = new DateSlider.OnDateSetListener() {

        public void onDateSet(DateSlider view, Calendar selectedDate) {
            updateDate(new CrDateTime(selectedDate));
        }

    };

    private void updateDate(CrDateTime oDate) {
        Globals.Instance().setScrollToSavedDocumentPosition();
        Globals.Instance().getSeasonEvaluator().setGregorianDate(oDate);

        // Finishing closes the list once the new date is applied, just as a tapped occasion does.
        getActivity().finish();
    }

    @Override
    public void onItemClick(AdapterView<?> oParent, View oView, int position, long id) {
        // The tapped row's tag is cast to the ListItem holding its occasion id.
        ListItem<String> oListItem = (ListItem<String>)oView.getTag();
        String sOccasionId = oListItem.getObject();

        if(sOccasionId.equals("Select Date/Time")) {
            showDateTimeDialog();
        }
        else {
            Globals.Instance().setScrollToSavedDocumentPosition();
            Globals.Instance().getSeasonEvaluator().setOcassion(sOccasionId);
            getActivity().finish();
        }
    }

    private void showDateTimeDialog() {
        // The picker opens at the evaluator's actual Gregorian time, copied through milliseconds
        // into a Calendar in the app's locale.
        Calendar oGregorianDate = Calendar.getInstance(CopticReader.Instance().getLocale());
        oGregorianDate.setTimeInMillis(Globals.Instance().getSeasonEvaluator().getActualGregorianTime().getMillis());

        DateTimeSlider oDialog = new DateTimeSlider(getActivity(), m_oDateSetListener, oGregorianDate);
        oDialog.show();
    }
}
