/*
 * Runs the menu screen. On a first start a splash task initializes the application; start then
 * builds the sliding menu and the layout, takes the menu saved in the instance state, and asks for
 * the language or shows the release notes. update fills the grid or the list with the current
 * MenuItem's children, along with the season bar and the options. navigate goes down into
 * sub-menus or opens documents, and Back climbs to the parent. refresh evaluates the season anew
 * when Globals asks for it, then calls update; addSeasonOptions builds the options it shares with
 * DocumentActivity.
 */
package com.app.copticreader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.copticreader.fragment.MenuListFragment;
import com.app.copticreader.fragment.SlidingFragmentActivity;
import com.app.copticreader.tags.Language;

import java.util.ArrayList;

/**
 * The launcher: a splash while the system files load, then the menus of Menus.cr with the season
 * box, and the options in the left sliding menu.
 */
public class DocumentMenuActivity extends SlidingFragmentActivity
{
	/**
	 * Key under which onSaveInstanceState keeps the shown menu's id, so a recreated activity
	 * returns to the same sub-menu.
	 */
	private static final String k_sMenuId = "MenuId";

	private MenuListFragment m_oMenuListFragment;
	/**
	 * Null until start runs; onResume skips refresh while it is null, as it is during the splash.
	 */
	private MenuItem m_oMenu;

	public static void underlineText(TextView oTextView)
	{
		oTextView.setPaintFlags(oTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	/**
	 * The options that the main menu and the documents share, in the order they show.
	 */
	public static void addSeasonOptions(final Activity oActivity, ArrayList<MenuListFragment.MenuListItem> oOptions, boolean bAboutTheSeason)
	{
		oOptions.add(new MenuListFragment.MenuListItem("Select Occasion", R.drawable.ic_menu_today, new Runnable() {
			public void run() { oActivity.startActivity(new Intent(oActivity, OccasionListActivity.class)); }
		}));
		oOptions.add(new MenuListFragment.MenuListItem("View Options", R.drawable.ic_menu_preferences, new Runnable() {
			public void run() { oActivity.startActivity(new Intent(oActivity, ViewOptionsActivity.class)); }
		}));
		if (bAboutTheSeason)
			oOptions.add(new MenuListFragment.MenuListItem(Globals.ABOUT_THE_SEASON, R.drawable.ic_menu_about, new Runnable() {
				public void run() { CopticReader.Instance().showAboutTheSeason(oActivity); }
			}));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Read before the splash, so the later runnable can start with it.
		final String sMenuId = (savedInstanceState == null ? null : savedInstanceState.getString(k_sMenuId));

		// Once the files are loaded, onResume shows the menu.
		if (CopticReader.Instance().isInitialized())
			start(sMenuId);
		else
			new SplashScreenTask(this, new Runnable() {
				public void run() { CopticReader.Instance().initialize(); }
			}, new Runnable() {
				public void run() {
					// onResume has already run while m_oMenu was null, so the menu is shown here
					// directly after start.
					start(sMenuId);
					refresh();
				}
			}).execute();
	}

	private void start(String sMenuId)
	{
		m_oMenuListFragment = new MenuListFragment();
		initFragments(m_oMenuListFragment, null);
		computeBehindWidth();
		getLayoutInflater().inflate(ScreenManager.isLandscape(this) ? R.layout.document_menu_landscape : R.layout.document_menu_portrait,
				(ViewGroup)findViewById(R.id.fragment_main_frame));
		getFragmentManager().executePendingTransactions();

		findViewById(R.id.icon_top_menu).setOnClickListener(new View.OnClickListener() {
			public void onClick(View oView) { toggle(); }
		});
		findViewById(R.id.season_bar).setOnClickListener(new View.OnClickListener() {
			public void onClick(View oView) { startActivity(new Intent(DocumentMenuActivity.this, OccasionListActivity.class)); }
		});
		((GridView)findViewById(R.id.content_icons)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// The position indexes m_oMenu.getItems(), the same list the grid adapter is given in
			// update.
			public void onItemClick(AdapterView<?> oParent, View oView, int iPosition, long lId) { navigate(m_oMenu.getItems().get(iPosition)); }
		});

		m_oMenu = Globals.Instance().getMenus().getMenuById(sMenuId);

		// At most one of these two dialogs shows per start; the version is checked only once a
		// language is chosen.
		if (!Globals.Instance().getUserOptions().isApplicationLanguageSelected())
			askApplicationLanguage();
		else if (Globals.Instance().checkNewVersion())
			showReleaseNotes();

		// The commemorations toast shows on every start, after the dialogs are queued.
		showCommemorations();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ScreenManager.manage(this);

		if (m_oMenu != null)
			refresh();
	}

	/**
	 * Shows the menu, with the season evaluated anew when the day has changed.
	 */
	private void refresh()
	{
		if (Globals.Instance().shouldUpdateSeason())
		{
			// The season is evaluated anew, and its time is recorded in Globals.
			Globals.Instance().getSeasonEvaluator().update(false);
			Globals.Instance().setSeasonGregorianTime(Globals.Instance().getSeasonEvaluator().getGregorianTime());
		}
		update();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Nothing is saved while the splash is still up.
		if (m_oMenu != null)
			outState.putString(k_sMenuId, m_oMenu.getId());
	}

	/**
	 * Opens a sub-menu, or the document of a document item.
	 */
	public void navigate(MenuItem oMenuItem)
	{
		if (oMenuItem.isDocument())
		{
			CopticReader.Instance().open(this, oMenuItem.getPath(), true);
		}
		else
		{
			// A sub-menu is shown in place, in this same activity; Back climbs back up through
			// onBackPressed.
			m_oMenu = oMenuItem;
			update();
		}
	}

	@Override
	public void onBackPressed()
	{
		// At the root menu, Back leaves the activity.
		if (m_oMenu != null && m_oMenu.getParent() != null)
			navigate(m_oMenu.getParent());
		else
			super.onBackPressed();
	}

	private void update()
	{
		StringTable oStringTable = Globals.Instance().getStringTable();
		// The list style shows the ListView and hides the grid; every other style does the
		// reverse.
		boolean bList = (m_oMenu.getMenuStyle() == MenuItem.MenuStyle.list);

		((TextView)findViewById(R.id.icon_top_menu)).setText(oStringTable.getStringId("IDS_MENU"));
		setText(R.id.content_title, m_oMenu.getViewText() + Globals.Instance().getAppendedMenuText());

		GridView oIcons = (GridView)findViewById(R.id.content_icons);
		oIcons.setVisibility(bList ? View.GONE : View.VISIBLE);
		oIcons.setAdapter(new ArrayAdapter<MenuItem>(this, R.layout.listoption_document_menu, m_oMenu.getItems()) {
			@Override public View getView(int iPosition, View oView, ViewGroup oParent) {
				// Recycled views are reused and inflated only when none is given.
				if (oView == null)
					oView = getLayoutInflater().inflate(R.layout.listoption_document_menu, null);
				MenuItem oMenuItem = getItem(iPosition);
				((TextView)oView.findViewById(R.id.text1)).setText(oMenuItem.getViewText());
				((TextView)oView.findViewById(R.id.text1)).setTypeface(CopticReader.Instance().getMenuTypeface());
				CopticReader.Instance().setEncryptedBitmap((ImageView)oView.findViewById(R.id.icon), oMenuItem.getIconPath());
				return oView;
			}
		});

		ListView oList = (ListView)findViewById(R.id.document_menu_list);
		oList.setVisibility(bList ? View.VISIBLE : View.GONE);
		oList.setAdapter(new DocumentMenuAdapter(this, oList, m_oMenu.getItems()));

		SeasonEvaluator oEvaluator = Globals.Instance().getSeasonEvaluator();
		StringBuilder oOccasion = new StringBuilder();
		StringBuilder oCopticDate = new StringBuilder();
		StringBuilder oGregorianDate = new StringBuilder();
		// getDateAsString fills the three builders that the season bar shows below.
		oEvaluator.getDateAsString(oOccasion, oCopticDate, oGregorianDate);
		// The season bar shows only for the icons_with_season style.
		findViewById(R.id.season_bar).setVisibility(m_oMenu.getMenuStyle() == MenuItem.MenuStyle.icons_with_season ? View.VISIBLE : View.GONE);
		setText(R.id.season_title, oStringTable.getStringId(oEvaluator.isLive() ? "IDS_LIVE_MODE" : "IDS_SELECTED_SEASON"));
		underlineText((TextView)findViewById(R.id.season_title));
		setText(R.id.season_occasion, oOccasion.toString());
		setText(R.id.season_coptic_date, oCopticDate.toString());
		setText(R.id.season_gregorian_date, oGregorianDate.toString());

		m_oMenuListFragment.updateSeasonBox(m_oMenu.getIconPath(), false);
		updateOptions();
	}

	private void setText(int iTextViewId, String sText)
	{
		TextView oTextView = (TextView)findViewById(iTextViewId);
		oTextView.setTypeface(CopticReader.Instance().getMenuTypeface());
		oTextView.setText(sText);
	}

	private void updateOptions()
	{
		ArrayList<MenuListFragment.MenuListItem> oOptions = new ArrayList<MenuListFragment.MenuListItem>();
		// The main menu always offers About the Season.
		addSeasonOptions(this, oOptions, true);
		oOptions.add(new MenuListFragment.MenuListItem("Help", R.drawable.ic_menu_help, new Runnable() {
			public void run() { view(Globals.Instance().getOnlineHelpUrl()); }
		}));
		oOptions.add(new MenuListFragment.MenuListItem("Rate", R.drawable.ic_menu_features, new Runnable() {
			public void run() { view(Globals.Instance().getAndroidAppUrl()); }
		}));
		// Test All Documents is offered only while debug logging is enabled.
		if (Globals.Instance().getUserOptions().isDebugLoggingEnabled())
			oOptions.add(new MenuListFragment.MenuListItem("Test All Documents", R.drawable.ic_menu_report_image, new Runnable() {
				public void run() { testAllDocuments(); }
			}));
		m_oMenuListFragment.update(oOptions, null);
	}

	private void view(String sUrl)
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sUrl)));
	}

	private AlertDialog.Builder createDialog(String sTitle)
	{
		// No dialog can be dismissed with Back; it closes only through its button or choice.
		return new AlertDialog.Builder(this).setTitle(sTitle).setCancelable(false);
	}

	private void askApplicationLanguage()
	{
		String[] asLanguages = { Language.Type.ENGLISH.toString(), Language.Type.ARABIC_IN_ARABIC };
		createDialog(Globals.Instance().getStringTable().getString(ViewOption.APPLICATION_LANGUAGE)).setItems(asLanguages, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface oDialog, int iWhich) {
				// Choice 1 is Arabic and any other choice English; update then shows the menu
				// texts in the chosen language.
				Globals.Instance().getUserOptions().setApplicationLanguage(iWhich == 1 ? Language.Type.ARABIC : Language.Type.ENGLISH);
				Globals.Instance().getUserOptions().setApplicationLanguageSelected();
				update();
			}
		}).show();
	}

	private void showReleaseNotes()
	{
		String sReleaseNotes = new ReleaseNotes().getReleaseNotes();
		// Empty release notes show no dialog.
		if (sReleaseNotes.length() > 0)
			showMessage(Globals.Instance().getStringTable().getStringId("IDS_RELEASE_NOTES") + " - " + Globals.Instance().getVersion().getApplicationName(), sReleaseNotes);
	}

	private void showMessage(String sTitle, String sMessage)
	{
		createDialog(sTitle).setMessage(sMessage).setPositiveButton(Globals.Instance().getStringTable().getStringId("IDS_OK"), null).show();
	}

	private void showCommemorations()
	{
		ArrayList<String> oCommemorations = Globals.Instance().getSaints().getCommemorations(true);
		// With no commemorations, no toast is shown.
		if (oCommemorations.isEmpty())
			return;

		View oView = getLayoutInflater().inflate(R.layout.commemoration_toast, null);
		((TextView)oView.findViewById(R.id.commemorations_title)).setText(Globals.Instance().getStringTable().getStringId("IDS_COMMEMORATIONS"));
		((TextView)oView.findViewById(R.id.commemorations)).setText(TextUtils.join("\n", oCommemorations));

		Toast oToast = new Toast(this);
		oToast.setView(oView);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.show();
	}

	/**
	 * Parses and renders every document of the menus, then shows the counts and the errors.
	 */
	private void testAllDocuments()
	{
		final DocumentDatabase oDatabase = Globals.Instance().getDocumentDatabase();
		// The test is prepared from the menus before the splash task starts.
		oDatabase.prepareTest(Globals.Instance().getMenus().getMenuById(null));

		new SplashScreenTask(this, new Runnable() {
			public void run() {
				// Each nextTest step handles the next document until the database reports the test
				// finished; the results are shown after the splash ends.
				while (!oDatabase.isTestFinished())
					oDatabase.nextTest();
			}
		}, new Runnable() {
			public void run() { showMessage(Globals.Instance().getStringTable().getStringId("IDS_TEST_RESULTS"), oDatabase.getTestResults()); }
		}).execute();
	}
}
