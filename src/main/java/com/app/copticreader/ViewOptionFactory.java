/*
 * Builds the lists of ViewOption rows the options screen shows, reading each current setting from
 * the global user options, theme manager, language list and role registry. Each of the four public
 * getters returns a fresh list for one screen section. Private helpers fill those lists through
 * the addOption overloads, which pick a ViewOption constructor by argument shape: single-choice
 * list, multi-choice list, checkbox, external-activity row or seek bar. Nothing is cached, so
 * every call reads the settings again; that is how a rebuilt screen shows values that were just
 * changed.
 */
package com.app.copticreader;

import android.content.pm.ActivityInfo;

import com.app.copticreader.tags.Language;

import java.util.ArrayList;

public class ViewOptionFactory
{
    /**
     * Every localized title, value and description in this class is looked up through this helper.
     */
    private static String getString(String sId)
    {
        return Globals.Instance().getStringTable().getString(sId);
    }

    /**
     * Produces the suffix appended to a row title, e.g. a value id "Portrait" becomes " [" + its
     * table string + "]", so the row shows its current choice.
     */
    private static String getValueString(String sValue)
    {
        return " [" + getString(sValue) + "]";
    }

    /**
     * Single-choice overload: sTitleId is kept raw as the row id the adapter dispatches on, the
     * shown title is the localized value id plus the bracketed current value, and iSelectedOption
     * is the index into oItems that the pop-up marks as chosen.
     */
    private static void addOption(
            ArrayList<ViewOption> oOptions,
            String sTitleId,
            String sValueId,
            String sValue,
            String sDescriptionId,
            ArrayList<ViewOption.Item> oItems,
            int iSelectedOption)
    {
        oOptions.add(new ViewOption(sTitleId,
                                    getString(sValueId) + getValueString(sValue),
                                    getString(sDescriptionId),
                                    oItems,
                                    iSelectedOption));
    }

    /**
     * Multi-choice overload: sId is both the dispatch id and the string-table key for the title,
     * and each item carries its own checked flag.
     */
    private static void addOption(ArrayList<ViewOption> oOptions,
                                  String sId,
                                  String sDescription,
                                  ArrayList<ViewOption.Item> oItems)
    {
        oOptions.add(new ViewOption(sId,
                                    getString(sId),
                                    getString(sDescription),
                                    oItems));
    }

    /**
     * Checkbox overload: title and description are passed as given, with no string-table lookup,
     * inside a single Item holding the checked state.
     */
    private static void addOption(ArrayList<ViewOption> oOptions,
                                  String sTitle,
                                  String sDescription,
                                  boolean bIsChecked)
    {
        oOptions.add(new ViewOption(new ViewOption.Item(sTitle, sDescription, bIsChecked)));
    }

    /**
     * Overload for rows that open another screen; sId is passed again as the last argument, and in
     * the adapter the id "Annual Commemorations" is the one resolved to an activity class.
     */
    private static void addOption(ArrayList<ViewOption> oOptions,
                                  String sId,
                                  String sDescription)

    {
        oOptions.add(new ViewOption(sId, getString(sId), getString(sDescription), sId));
    }

    /**
     * Seek-bar overload: iProgress is the current position and iMaxProgress the top of the range.
     */
    private static void addOption(ArrayList<ViewOption> oOptions,
                                  String sId,
                                  String sDescription,
                                  int iProgress,
                                  int iMaxProgress)
    {
        oOptions.add(new ViewOption(sId, getString(sId), getString(sDescription), iProgress, iMaxProgress));
    }

    /**
     * One item per language in the global list, titled with the enum's toString and checked when
     * that language is currently visible; the adapter turns the title back into a type with
     * fromLanguageName, so the two conversions must agree.
     */
    private static void addLanguageOptions(ArrayList<ViewOption> oOptions)
    {
        ArrayList<ViewOption.Item> oItems = new ArrayList<ViewOption.Item>();
        for (Language.Type oType : Globals.Instance().getLanguages().getAll())
        {
            oItems.add(new ViewOption.Item(
                    oType.toString(),
                    "",
                    Globals.Instance().getUserOptions().isLanguageVisible(oType)));
        }

        addOption(oOptions,
                  "Display Languages",
                  "Controls which languages to display inside documents.",
                  oItems);
    }

    /**
     * Lists only the ids the role registry reports as hideable; the raw role id is the item title
     * and is handed back unchanged to setRoleVisible.
     */
    private static void addRoleOptions(ArrayList<ViewOption> oOptions)
    {
        ArrayList<ViewOption.Item> oItems = new ArrayList<ViewOption.Item>();
        for (String sRoleId : Globals.Instance().getRoles().getHideableIds())
        {
            oItems.add(new ViewOption.Item(
                    sRoleId,
                    "",
                    Globals.Instance().getUserOptions().isRoleVisible(sRoleId)));
        }
        addOption(oOptions,
                  "Display Roles",
                  "Controls which roles to display.",
                  oItems);
    }

    /**
     * Items follow the manager's name order, and getThemeIndex must index into that same order for
     * the pop-up to highlight the right theme.
     */
    private static void addThemeOptions(ArrayList<ViewOption> oOptions)
    {
        ArrayList<ViewOption.Item> oItems = new ArrayList<ViewOption.Item>();
        for (String sName : Globals.Instance().getThemeManager().getNames())
            oItems.add(new ViewOption.Item(sName));

        addOption(oOptions,
                  "Document Theme",
                  "Document Theme",
                  Globals.Instance().getThemeManager().getTheme().getName(),
                  "Allows you to change the document color theme.",
                  oItems,
                  Globals.Instance().getThemeManager().getThemeIndex());
    }

    /**
     * The item order here must match the index switch in the adapter's pop-up handler: 0 portrait,
     * 1 landscape, 2 reverse landscape.
     */
    private static void addScreenOrientationOptions(ArrayList<ViewOption> oOptions)
    {
        ArrayList<ViewOption.Item> oItems = new ArrayList<ViewOption.Item>();

        String    sSelectedOption = "Portrait";
        int iSelectedOption = 0;

        oItems.add(new ViewOption.Item("Portrait"));
        oItems.add(new ViewOption.Item("Landscape"));
        oItems.add(new ViewOption.Item("Reverse Landscape"));

        // Maps the stored orientation back to an item index. Any other stored value selects index
        // 0 but passes null as the value for the bracketed title suffix.
        switch (Globals.Instance().getUserOptions().getScreenLockOrientation())
        {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                iSelectedOption = 0;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                iSelectedOption = 1;
                sSelectedOption = "Landscape";
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                iSelectedOption = 2;
                // This key differs from the item title "Reverse Landscape"; it is used only for
                // the bracketed suffix.
                sSelectedOption = "R. Landscape";
                break;
            default:
                iSelectedOption = 0;
                sSelectedOption = null;
                break;
        }

        addOption(oOptions,
                  "Screen Orientation",
                  "Screen Orientation",
                  sSelectedOption,
                  "The screen orientation used to view documents.",
                  oItems,
                  iSelectedOption);
    }

    /**
     * English sits at index 0 and Arabic at index 1. The selected index is 0 only when the
     * language is ENGLISH, and any other value shows as 1. The adapter maps index 1 back to
     * ARABIC.
     */
    public static ArrayList<ViewOption> getApplicationLanguageOptions()
    {
        ArrayList<ViewOption> oOptions  = new ArrayList<ViewOption>();
        ArrayList<ViewOption.Item> oItems    = new ArrayList<ViewOption.Item>();

        // The adapter's pop-up shows index 0 of this option as its raw title without a
        // string-table lookup; index 1 is looked up like any other item.
        oItems.add(new ViewOption.Item(Language.Type.ENGLISH.toString()));
        oItems.add(new ViewOption.Item(Language.Type.ARABIC_IN_ARABIC));

        addOption(oOptions,
                  "Application Language",
                  "Application Language",
                  Globals.Instance().getUserOptions().getApplicationLanguage().toString(),
                  "Controls the language of all menus and user messages.",
                  oItems,
                  Globals.Instance().getUserOptions().getApplicationLanguage() ==
                  Language.Type.ENGLISH ? 0 : 1);

        return oOptions;
    }

    /**
     * Scroll is index 0 and Slide Show index 1. Both the shown value and the selected index come
     * from isSlideShowMode, matching the adapter, which enables slide-show mode when index 1 is
     * picked.
     */
    public static ArrayList<ViewOption> getPresentationOptions()
    {
        ArrayList<ViewOption> oOptions = new ArrayList<ViewOption>();
        ArrayList<ViewOption.Item> oItems   = new ArrayList<ViewOption.Item>();

        oItems.add(new ViewOption.Item("Scroll"));
        oItems.add(new ViewOption.Item("Slide Show"));

        addOption(oOptions,
                  "Presentation Mode",
                  "Presentation Mode",
                  Globals.Instance().getUserOptions().isSlideShowMode() ? "Slide Show" : "Scroll",
                  "Allows you to navigate documents either by scrolling " +
                  "or as slides suitable for projection.  In 'Slide Show' mode, " +
                  "single tap on the left and right side of the screen " +
                  "to change slides.",
                  oItems,
                  Globals.Instance().getUserOptions().isSlideShowMode() ? 1 : 0);

        return oOptions;
    }

    /**
     * Builds the mode-specific section. In slide-show mode the theme row is left out, so the
     * length and order of this list depend on the mode.
     */
    public static ArrayList<ViewOption> getViewOptions()
    {
        ArrayList<ViewOption> oOptions  = new ArrayList<ViewOption>();

        if (!Globals.Instance().getUserOptions().isSlideShowMode())
            addThemeOptions(oOptions);

        addScreenOrientationOptions(oOptions);

        // The stored text scaling is shown as seek-bar progress with a maximum of 15.
        addOption(oOptions,
                  "Text Size",
                  "Controls the text size of all documents.",
                  Globals.Instance().getUserOptions().getTextScaling(),
                  15);

        // The adapter's onCheckedChanged compares option ids against titles such as this one, so
        // renaming a checkbox title here needs the matching change there.
        addOption(oOptions,
                  "Display Comments",
                  "Controls whether or not comments are displayed.",
                  Globals.Instance().getUserOptions().isDisplayComments());

        addOption(oOptions,
                  "Display Silent Prayers",
                  "Controls whether or not silent priest and deacon prayers are displayed.",
                  Globals.Instance().getUserOptions().isDisplaySilentPrayers());

        addLanguageOptions(oOptions);

        addRoleOptions(oOptions);

        return oOptions;
    }

    public static ArrayList<ViewOption> getGeneralOptions()
    {
        ArrayList<ViewOption> oOptions  = new ArrayList<ViewOption>();

        addOption(oOptions,
                  "Annual Commemorations",
                  "Controls which angel/saint commemorations will be shown in " +
                  "all documents.  This allows you to always display doxologies, " +
                  "responses, and other prayers for your church's intercessors.");

        // Built directly instead of through a helper: the description is literal English text
        // rather than a string-table key, and the adapter intercepts this id to open a time
        // picker.
        oOptions.add(new ViewOption(
                "Set Day Transition Time",
                getString("Set Day Transition Time"),
                "Sets the time of day that marks the beginning of the next Coptic day.  " +
                "Since evening services are considered part of the following day, the day " +
                "transition time allows you to specify when the prayers/readings of the " +
                "following day will begin to be used.  Set this to the time immediately before " +
                "Vesper Praises is typically prayed in your church.  Keep in mind that during " +
                "the late weekday liturgies of the Holy Great Fast, this time might need to be " +
                "adjusted to later in the day."));

        addOption(oOptions,
                  "Display Non-Customary Prayers",
                  "Controls the visibility of nontraditional or non-customary prayers, verses, and hymns.",
                  Globals.Instance().getUserOptions().isDisplayNonCustomaryPrayers());

        addOption(oOptions,
                  "Enable Debug Logging",
                  "Enables logging for debug purposes.  Only enable this feature if asked to do so by " +
                  "the developer to provide debug information.",
                  Globals.Instance().getUserOptions().isDebugLoggingEnabled());

        return oOptions;
    }
}
