/*
 * Lists saints so the user can choose which of each saint's commemoration modifiers are displayed.
 * onCreate fills two identical maps, from saint id to modifier to flag, using the user options.
 * The adapter edits the first map in place. When the activity finishes, onPause writes back only
 * the entries that differ from the untouched second map.
 */
package com.app.copticreader;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class CommemorationActivity extends ListActivityBase
{
	/**
	 * Working copy, shared with CommemorationAdapter and edited there; the map below keeps the
	 * values read at creation for comparison.
	 */
	private HashMap<String, HashMap<String, Boolean>> m_oCommemorationMap = new HashMap();
	private HashMap<String, HashMap<String, Boolean>> m_oOriginalCommemorationMap = new HashMap();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ArrayList<Saints.Saint> oSaints = Globals.Instance().getSaints().getAll();
		ArrayList<Saints.Saint> oValidSaints = new ArrayList();

		for (Saints.Saint oSaint : oSaints)
		{
			String sId = oSaint.getId();
			Set<String> oModifiers = oSaint.getModifiers();

			// Do not show saints whose only modifier is psali, unless psali selection is allowed for them.

			if (oSaint.isAllowPsaliSelection() || oModifiers.size() != 1 || !oModifiers.contains(Saints.getModifierName(Saints.Modifier.Psali)))
			{
				oValidSaints.add(oSaint);

				for (String sModifier : oModifiers)
				{
					// A psali modifier gets an entry only for saints that allow psali selection.
					if (oSaint.isAllowPsaliSelection() || Saints.convertModifierIdToEnum(sModifier) != Saints.Modifier.Psali)
					{
						String sSaintSeason = Saints.createSaintSeason(sId, sModifier);
						boolean bDisplay = Globals.Instance().getUserOptions().isDisplayCommemoration(sSaintSeason);

						HashMap<String, Boolean> oModifierMap = m_oCommemorationMap.get(sId);

						if (oModifierMap == null)
						{
							oModifierMap = new HashMap();
							m_oCommemorationMap.put(sId, oModifierMap);
						}

						oModifierMap.put(sModifier, bDisplay);

						oModifierMap = m_oOriginalCommemorationMap.get(sId);

						if (oModifierMap == null)
						{
							oModifierMap = new HashMap();
							m_oOriginalCommemorationMap.put(sId, oModifierMap);
						}

						oModifierMap.put(sModifier, bDisplay);
					}
				}
			}
		}

		SeparatedListAdapter adapter = new SeparatedListAdapter(this);
		adapter.addSection("Commemorations", new CommemorationAdapter(this, getListView(), oValidSaints, m_oCommemorationMap));
		setListAdapter(adapter);
	}

	@Override
	protected void onPause()
	{
		boolean bModified = false;

		// Changes are saved only when the activity is finishing, not on every pause. Both maps
		// were filled with the same keys, so the original lookup always finds a value.
		if (isFinishing())
			for (String sSaint : m_oCommemorationMap.keySet())
			{
				HashMap<String, Boolean> oCommemorationModifierMap = m_oCommemorationMap.get(sSaint);

				for (String sModifier : oCommemorationModifierMap.keySet())
				{
					boolean bDisplayNow = oCommemorationModifierMap.get(sModifier);
					HashMap<String, Boolean> oOriginalCommemorationModifierMap = m_oOriginalCommemorationMap.get(sSaint);
					boolean bOriginal = oOriginalCommemorationModifierMap.get(sModifier);

					if (bOriginal != bDisplayNow)
					{
						String sSaintSeason = Saints.createSaintSeason(sSaint, sModifier);

						Globals.Instance().getUserOptions().setDisplayCommemoration(sSaintSeason, bDisplayNow);
						bModified = true;
					}
				}
			}

		// Seasons are flagged as changed only if at least one setting was written.
		if (bModified)
			Globals.Instance().getSeasonEvaluator().setSeasonsChanged();

		super.onPause();
	}
}
