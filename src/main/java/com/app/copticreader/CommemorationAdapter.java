/*
 * Shows each saint as a list row whose subtitle lists its enabled commemorations; tapping a row
 * opens a multi-choice dialog to toggle them. Every toggle, and the All and None buttons, write
 * straight into the modifier map shared with CommemorationActivity. When the dialog closes, the
 * list views are invalidated so the subtitles are rebuilt from that map.
 */
package com.app.copticreader;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CommemorationAdapter extends ListAdapter<Saints.Saint>
{
	/**
	 * Owned by the activity and held by reference, so edits made here are what the activity
	 * compares and saves.
	 */
	private HashMap<String, HashMap<String, Boolean>> m_oCommemorationMap;

	public CommemorationAdapter(ListActivity activity, ListView listView, List<Saints.Saint> oSaints, HashMap<String, HashMap<String, Boolean>> oCommemorationMap)
	{
		super(activity, listView, oSaints);

		m_oCommemorationMap = oCommemorationMap;
	}

	@Override
	protected void setListItem(ListItem oListItem, int position)
	{
		Saints.Saint oSaint = (Saints.Saint) oListItem.getObject();
		oListItem.setText(oSaint.getName(), getDescription(oSaint));
		oListItem.showExpander();
	}

	/**
	 * Builds the subtitle from the enabled modifiers in sorted id order, one "- name" line each,
	 * with newlines only between lines. Psali is skipped unless the saint allows it, matching the
	 * keys the activity stored. With no enabled modifiers the result is an empty string.
	 */
	public String getDescription(Saints.Saint oSaint)
	{
		ArrayList<String> oModifiers = new ArrayList(oSaint.getModifiers());
		Collections.sort(oModifiers);

		StringTable oStringTable = Globals.Instance().getStringTable();
		String sText = "";
		int nCount = 0;

		for (String sModifier : oModifiers)
		{
			if (oSaint.isAllowPsaliSelection() || Saints.convertModifierIdToEnum(sModifier) != Saints.Modifier.Psali)
				if (m_oCommemorationMap.get(oSaint.getId()).get(sModifier))
				{
					if (nCount++ > 0)
						sText += "\n";

					sText += "- " + oStringTable.getString(Saints.getModifierName(sModifier));
				}
		}

		return sText;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		ListItem oListItem = (ListItem) view.getTag();
		Saints.Saint oSaint = (Saints.Saint) oListItem.getObject();
		final HashMap<String, Boolean> oModifierMap = m_oCommemorationMap.get(oSaint.getId());

		int nSize = oModifierMap.size();
		final String[] asModifierIds = new String[nSize];
		String[] asModifiers = new String[nSize];
		final boolean[] abChecked = new boolean[nSize];

		// Sorting fixes the row order, and asModifierIds maps each dialog position back to its
		// modifier id in onClick.
		List<String> oModifierList = new ArrayList(oModifierMap.keySet());
		Collections.sort(oModifierList);

		StringTable oStringTable = Globals.Instance().getStringTable();
		int nIndex = 0;

		for (String sModifier : oModifierList)
		{
			asModifierIds[nIndex] = sModifier;
			asModifiers[nIndex] = oStringTable.getString(Saints.getModifierName(sModifier));
			abChecked[nIndex] = oModifierMap.get(sModifier);
			++nIndex;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(oStringTable.getString(oSaint.getName()));

		builder.setMultiChoiceItems(asModifiers, abChecked, new DialogInterface.OnMultiChoiceClickListener()
		{
			public void onClick(DialogInterface dialog, int which, boolean isChecked)
			{
				oModifierMap.put(asModifierIds[which], isChecked);
			}
		});

		// The real All/None handlers are installed in the OnShowListener below.

		builder.setPositiveButton(oStringTable.getStringId("IDS_ALL"), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
			}
		});
		builder.setNegativeButton(oStringTable.getStringId("IDS_NONE"), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
			}
		});

		final AlertDialog oDialog = builder.create();

		// However the dialog closes, the list is redrawn on the UI thread so getDescription
		// reflects the edited map.
		oDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				getActivity().runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						((ListActivity) getActivity()).getListView().invalidateViews();
					}
				});
			}
		});

		oDialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialog)
			{
				// Replace the button handlers so that All/None don't close the dialog.

				oDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						int nPos = 0;

						// All sets every entry true and checks every row. Each row gets the same
						// value, so walking the map in its own order still touches every one of
						// the nSize positions once.
						for (String sModifier : oModifierMap.keySet())
						{
							oModifierMap.put(sModifier, true);
							abChecked[nPos] = true;
							oDialog.getListView().setItemChecked(nPos, true);
							++nPos;
						}
					}
				});

				oDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						int nPos = 0;

						// None does the same with false.
						for (String sModifier : oModifierMap.keySet())
						{
							oModifierMap.put(sModifier, false);
							abChecked[nPos] = false;
							oDialog.getListView().setItemChecked(nPos, false);
							++nPos;
						}
					}
				});
			}
		});

		oDialog.show();
	}
}
