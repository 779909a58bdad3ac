/*
 * A section that cannot be nested, registered with the state manager while its subtree renders,
 * which also applies its 'silent' attribute. Its id carries a duplicate counter in the top 16
 * bits, and the id string uses an S prefix.
 */
package com.app.copticreader.tags;

import com.app.copticreader.CrException;

import java.util.HashMap;

public class Section extends Tag
{
    public static final String NAME = "Section";

    public Section(final HashMap<String, String> oAttributes)
    {
        super(oAttributes);
    }

    @Override public void checkErrors()
    {
        final Section oExistingSection = getStateManager().getSection();
        if( oExistingSection != null )
            throw new CrException("Nested sections are not allowed.  Current section ID = " + oExistingSection.getId());
    }

    @Override public void onEnter(final StringBuilder oHtml)
    {
        super.onEnter(oHtml);

        onSilent();
        getStateManager().onSection(this);

        // A null builder means nothing is being emitted, so the displayed role is not reset.
        if( oHtml == null )
            return;

        getStateManager().setDisplayedRole("");
    }

    @Override public void onExit(final StringBuilder oHtml)
    {
        // Only while building HTML: this closes the span and clears the displayed role, matching
        // the reset on entry.
        if( oHtml != null )
        {
            oHtml.append("</span>");

            getStateManager().setDisplayedRole("");
        }

        getStateManager().onSectionExit();

        onSilentExit();

        super.onExit(oHtml);
    }

    public boolean isAntiphoneStart()
    {
        return getBool("antiphoneStart");
    }

    /**
     * Prefixes the S-form id, so hex 1f gives 'IS1f'.
     */
    public String getImageId()
    {
        return "I" + getIdAsString();
    }

    /**
     * Adds one to bits 48-63 and keeps the low 48 bits, so 0x0001000000000005 becomes
     * 0x0002000000000005. It throws at 0xffff instead of shifting the count out to zero.
     */
    public void incrementDuplicate()
    {
        long lCount = m_lId;

        lCount = (lCount >>> 48) & 0xffff;

        if( lCount == 0xffff )
            throw new CrException("Too many sections with the same name.");

        ++lCount;

        lCount <<= 48;

        m_lId = lCount | (m_lId & 0x0000ffffffffffffL);
    }

    @Override protected String toStringId(final long lId)
    {
        return "S" + Long.toHexString(lId);
    }

    public boolean isExpandedByDefault()
    {
        // Priests-only mode, the evaluator's expand setting or export mode force expansion;
        // otherwise the 'expanded' attribute decides.
        return (isPriestsOnly() || getSeasonEvaluator().isExpandSections() || getStateManager().isExportMode() ? true : getBool("expanded"));
    }
}
