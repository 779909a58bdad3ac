/*
 * Renders ViewOption rows and turns user input on them into changes to global settings.
 * setListItem picks the widget for each kind of option. onCheckedChanged saves checkbox flips, and
 * onItemClick sends a tap to the time picker, a choice dialog, an external activity or a checkbox
 * toggle. Dialog handlers dispatch on the option's id string, write the setting and then call
 * refresh, which makes the hosting ViewOptionsActivity rebuild every section. The ids compared
 * here are the literal strings ViewOptionFactory uses as titles and ids.
 */
package com.app.copticreader;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.copticreader.tags.Language;

import java.util.ArrayList;
import java.util.List;

public class ViewOptionsAdapter
    extends ListAdapter <ViewOption>
    implements CompoundButton.OnCheckedChangeListener
{
    public ViewOptionsAdapter(ListActivity oActivity,
                              ListView oList,
                              List<ViewOption> oOptions)
    {
        super(oActivity, oList, oOptions);
    }

    /**
     * Pop-up and list rows get an expander, seek-bar rows get a progress control keyed by title,
     * and other rows get a checkbox unless they open an external activity, in which case they get
     * none of these.
     */
    @Override
    protected void setListItem(
            ListItem <ViewOption> oItem,
            int iPosition)
    {
        ViewOption oOption = oItem.getObject();
        oItem.setText(oOption.getTitle(), oOption.getDescription());

        if (oOption.isCustomPopUp() ||
            oOption.hasMultipleOptions())
        {
            oItem.showExpander();
        }
        else if (oOption.usesSeekBar())
        {
            oItem.setProgress(oOption.getTitle(),
                             oOption.getProgress(),
                             oOption.getMaxProgress());
        }
        else if (!oOption.usesExternalActivity())
        {
            oItem.setCheckbox(oOption.isChecked(), this);
        }
    }

    /**
     * The option is read from the button's tag and updated before anything is saved; ids other
     * than the four checked here change only the in-memory option.
     */
    @Override
    public void onCheckedChanged(CompoundButton oSource, boolean bIsChecked)
    {
        ViewOption oOption = (ViewOption) oSource.getTag();
        oOption.setChecked(oSource.isChecked());

        String sId = oOption.getId();

        if (sId.equals("Display Comments"))
            Globals.Instance().getUserOptions().setDisplayComments(oOption.isChecked());
        else if (sId.equals("Display Silent Prayers"))
            Globals.Instance().getUserOptions().setDisplaySilentPrayers(oOption.isChecked());
        else if (sId.equals("Enable Debug Logging"))
            Globals.Instance().getUserOptions().setDebugLoggingEnabled(oOption.isChecked());
        else if (sId.equals("Display Non-Customary Prayers"))
            Globals.Instance().getUserOptions().setDisplayNonCustomaryPrayers(oOption.isChecked());
    }

    /**
     * Only "Annual Commemorations" maps to an activity; any other id yields null.
     */
    private Class<?> getExternalActivityClass(String sId)
    {
        if (sId.equals("Annual Commemorations"))
            return CommemorationActivity.class;
        else
            return null;
    }

    /**
     * The row view's tag holds its ListItem. The day-transition id is tested first and returns at
     * once; seek-bar rows ignore taps, and the remaining rows toggle their checkbox.
     */
    @Override
    public void onItemClick(AdapterView<?> oParent, View oView, int iPosition, long lId)
    {
        ListItem<ViewOption> oItem =
                (ListItem <ViewOption>) oView.getTag();

        ViewOption oOption = oItem.getObject();
        if (oOption.getId().equals("Set Day Transition Time"))
        {
            showDayTransitionTimePopUp();
            return;
        }
        else if (oOption.hasMultipleOptions())
        {
            popUpOption(oOption);
        }
        else if (oOption.usesExternalActivity())
        {
            getActivity().startActivity(
                    new Intent(
                            getActivity(),
                            getExternalActivityClass(oOption.getExternalActivityId())));
        }
        else if (!oOption.usesSeekBar())
        {
            oItem.toggleChecked();
        }
    }

    /**
     * Opens a time picker preset to the stored hour and minute, using the 24-hour view only when
     * the application language is Arabic.
     */
    private void showDayTransitionTimePopUp()
    {
        final StringTable oStringTable = Globals.Instance().getStringTable();
        TimePickerDialog oTimePickerDialog =
                new TimePickerDialog(
                    getActivity(),
                    new TimePickerDialog.OnTimeSetListener()
                    {
                        @Override
                        public void onTimeSet(
                                TimePicker oView,
                                int iHour,
                                int iMinute)
                        {
                            // Only hours 13 through 19 are accepted: 18:30 is saved, while 12:45
                            // or 20:00 shows an error toast and leaves the stored time unchanged.
                            if (iHour < 13 || iHour > 19)
                                Toast.makeText(
                                        getActivity(),
                                        oStringTable.getStringId("IDS_DAY_TRANSITION_TIME_ERROR"),
                                        Toast.LENGTH_LONG).show();
                            else
                            {
                                Globals.Instance().getUserOptions().setDayTransitionHour(iHour);
                                Globals.Instance().getUserOptions().setDayTransitionMinute(iMinute);
                            }
                        }
                    },
                    Globals.Instance().getUserOptions().getDayTransitionHour(),
                    Globals.Instance().getUserOptions().getDayTransitionMinute(),
                    Globals.Instance().getUserOptions().getApplicationLanguage() ==
                            Language.Type.ARABIC);
        oTimePickerDialog.setTitle(oStringTable.getStringId("IDS_SET_TIME"));
        // The dialog itself is the positive button's listener, and TimePickerDialog handles that
        // button by passing the picked time to onTimeSet.
        oTimePickerDialog.setButton( DialogInterface.BUTTON_POSITIVE, oStringTable.getStringId("IDS_DONE"), oTimePickerDialog);
        oTimePickerDialog.show();
    }

    /**
     * Rebuilds the whole list through the hosting activity; the cast means this adapter only works
     * inside ViewOptionsActivity.
     */
    private void refresh()
    {
        ((ViewOptionsActivity) getActivity()).updateOptions();
        notifyDataSetChanged();
    }

    /**
     * Builds a dialog from the option's items. Labels are localized and the items' checked flags
     * seed the multi-choice form; every change is applied as soon as it is clicked, with no
     * confirm step.
     */
    private void popUpOption(final ViewOption oViewOption)
    {
        final ArrayList<ViewOption.Item> oOptions = oViewOption.getItems();
        int		            iCount   = oOptions.size();
        String	        	asList[] = new String[iCount];
        boolean	        	afList[] = new boolean[iCount];
        StringTable         oStringTable = Globals.Instance().getStringTable();

        for (int iIndex = 0; iIndex < iCount; iIndex++)
        {
            // The first application-language item is shown as its raw title, without going through
            // the string table.
            if (oViewOption.getId().equals("Application Language") && iIndex == 0)
                asList[iIndex] = oOptions.get(iIndex).getTitle();
            else
                asList[iIndex] = oStringTable.getString(oOptions.get(iIndex).getTitle());

            afList[iIndex] = oOptions.get(iIndex).isChecked();
        }

        AlertDialog.Builder oBuilder = new AlertDialog.Builder(getActivity());
        oBuilder.setTitle(oViewOption.getTitle());

        if (oViewOption.isSingleChoice())
        {
            // The initially highlighted row is the index the factory stored as the selected
            // option.
            oBuilder.setSingleChoiceItems(asList, oViewOption.getSelectedOption(), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface oDialog, int iWhich)
                {
                    String sId = oViewOption.getId();

                    if (sId.equals("Document Theme"))
                    {
                        Globals.Instance().getThemeManager().setTheme(oOptions.get(iWhich).getTitle());
                    }
                    else if (sId.equals("Presentation Mode"))
                    {
                        // Index 1 is "Slide Show" in the factory's item order; the theme is
                        // updated afterwards, and the screen manager then re-applies settings to
                        // the activity.
                        Globals.Instance().getUserOptions().setSlideShowMode(iWhich == 1);
                        Globals.Instance().getThemeManager().updateTheme();
                        ScreenManager.manage(getActivity());
                    }
                    else if (sId.equals("Application Language"))
                    {
                        Globals.Instance().getUserOptions().setApplicationLanguage(
                                iWhich == 1 ?
                                        Language.Type.ARABIC :
                                        Language.Type.ENGLISH);
                        // Every document is marked invalid after the language changes.
                        Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
                    }
                    else if (sId.equals("Screen Orientation"))
                    {
                        int iOrientation = 0;
                        // These indexes follow the factory's item order; an out-of-range index
                        // falls back to portrait.
                        switch (iWhich)
                        {
                            case 0:
                                iOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                break;
                            case 1:
                                iOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                break;
                            case 2:
                                iOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                                break;
                            default:
                                iOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                break;
                        }
                        Globals.Instance().getUserOptions().setScreenLockOrientation(iOrientation);
                        ScreenManager.manage(getActivity());
                        Globals.Instance().getDocumentDatabase().invalidateAllDocuments();
                    }

                    // Runs after every single-choice click, including ids not matched above.
                    refresh();
                }
            });
        }
        else 
        {
            oBuilder.setMultiChoiceItems(asList, afList, new DialogInterface.OnMultiChoiceClickListener()
            {
                @Override
                public void onClick(DialogInterface oDialog, int iWhich, boolean bIsChecked)
                {
                    String sId = oViewOption.getId();

                    if (sId.equals("Display Languages"))
                    {
                        // The title came from Language.Type.toString in the factory, and
                        // fromLanguageName converts it back.
                        Globals.Instance().getUserOptions().setLanguageVisible(
                                Language.Type.fromLanguageName(oOptions.get(iWhich).getTitle()),
                                bIsChecked);
                    }
                    else if (sId.equals("Display Roles"))
                    {
                        Globals.Instance().getUserOptions().setRoleVisible(
                                oOptions.get(iWhich).getTitle(),
                                bIsChecked);
                    }

                    refresh();
                }
            });
        }

        oBuilder.show();
    }
}
