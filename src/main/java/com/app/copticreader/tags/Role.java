/*
 * Scopes a role id over its children: entering records the 'silent' attribute and the role with
 * the state manager, and exiting undoes both in reverse order. Validation rejects unsupported ids
 * and any role set while another role is already active.
 */
package com.app.copticreader.tags;

import com.app.copticreader.CrException;

import java.util.HashMap;

public class Role extends Tag
{
	public static final String NAME = "Role";

	public Role(final HashMap<String, String> oAttributes)
	{
		super(oAttributes);
	}

	private String getRoleId()
	{
		return getAttribute("id");
	}

	@Override protected boolean isVisible()
	{
		// In priests-only mode, only the role whose id is exactly Priest stays visible.
		if( isPriestsOnly() && !getRoleId().equals("Priest") )
			return false;

		return super.isVisible();
	}

	@Override public void checkErrors()
	{
		final String sRoleId = getRoleId();

		if( !getRoles().isSupported(sRoleId) )
			throw new CrException("Attempted to set role to '" + sRoleId + "' which is not supported.");

		final String sExistingRole = getStateManager().getRole();

		if( sExistingRole.length() != 0 )
			throw new CrException("Attempted to set role to '" + sRoleId + "' while role is already set to '" + sExistingRole + "'.");
	}

	@Override public void onEnter(final StringBuilder oHtml)
	{
		super.onEnter(oHtml);

		onSilent();
		getStateManager().onRole( getRoleId() );
	}

	@Override public void onExit(final StringBuilder oHtml)
	{
		getStateManager().onRoleExit();
		onSilentExit();
		super.onExit(oHtml);
	}
}
