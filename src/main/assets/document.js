// The script of every document page. CrDocument adds the sections, the ids of the shown tags and
// the section images; window.Bridge is the reader's side of the page.
var g_oSections = [];
var g_aTagIds = [];
var g_sOpenImage = '';
var g_sCloseImage = '';
var g_fPixelRatio = 1;

function Section(sId, sImageId, bExpanded)
{
	this.m_sId = sId;
	this.m_sImageId = sImageId;
	this.m_bExpanded = bExpanded;
}

function showSection(oSection, bExpanded)
{
	var oBody = document.getElementById(oSection.m_sId);
	var oImage = document.getElementById(oSection.m_sImageId);

	oSection.m_bExpanded = bExpanded;
	if (oBody)
		oBody.style.display = bExpanded ? 'block' : 'none';
	if (oImage)
		oImage.src = bExpanded ? g_sOpenImage : g_sCloseImage;
}

// Shows or hides a section's body and keeps the state of all sections as the document's cookie.
function toggleSection(sSectionId, sTitleId)
{
	var sCookie = '';

	for (var i = 0; i < g_oSections.length; ++i)
	{
		var oSection = g_oSections[i];
		if (oSection.m_sId == sSectionId)
			showSection(oSection, !oSection.m_bExpanded);
		sCookie += oSection.m_sId + '=' + (oSection.m_bExpanded ? 1 : 0) + ';';
	}

	window.Bridge.setSectionCookie(sCookie);
	window.Controller.reportTagPositions();
}

function getTop(oElement)
{
	return oElement.getBoundingClientRect().top + window.pageYOffset;
}

// Top and bottom of a tag's row in the page; the row's columns float inside it.
function getRow(sTagId)
{
	var oTag = document.getElementById(sTagId);
	if (!oTag)
		return null;

	var oRect = oTag.getBoundingClientRect();
	var fTop = oRect.top, fBottom = oRect.bottom;
	for (var i = 0; i < oTag.children.length; ++i)
	{
		oRect = oTag.children[i].getBoundingClientRect();
		if (oRect.height > 0)
		{
			fTop = Math.min(fTop, oRect.top);
			fBottom = Math.max(fBottom, oRect.bottom);
		}
	}

	return fBottom > fTop ? { top: fTop + window.pageYOffset, bottom: fBottom + window.pageYOffset, tag: oTag } : null;
}

window.Controller =
{
	scrollToTag: function(sTagId)
	{
		var oTag = document.getElementById(sTagId);
		if (oTag)
			window.scrollTo(0, getTop(oTag));
	},

	// 0 is the top of the page, n the n-th entry of the table of contents.
	scrollToTocIndex: function(iIndex)
	{
		var aToc = document.getElementsByClassName('TOC');
		window.scrollTo(0, iIndex > 0 && iIndex <= aToc.length ? getTop(aToc[iIndex - 1]) : 0);
	},

	// "id,top,height,link;" for each shown tag, in device pixels.
	reportTagPositions: function()
	{
		var sPositions = '';
		for (var i = 0; i < g_aTagIds.length; ++i)
		{
			var oRow = getRow(g_aTagIds[i]);
			if (oRow)
				sPositions += g_aTagIds[i] + ',' + Math.round(oRow.top * g_fPixelRatio) + ',' +
					Math.round((oRow.bottom - oRow.top) * g_fPixelRatio) + ',' +
					(oRow.tag.getElementsByTagName('a').length > 0 ? 1 : 0) + ';';
		}
		window.Bridge.setTagPositions(sPositions);
	},

	// The first tag still in view, and how many entries of the table of contents lie above it.
	reportPosition: function()
	{
		var sTagId = '';
		for (var i = 0; i < g_aTagIds.length && !sTagId; ++i)
		{
			var oRow = getRow(g_aTagIds[i]);
			if (oRow && oRow.bottom > window.pageYOffset + 1)
				sTagId = g_aTagIds[i];
		}

		var aToc = document.getElementsByClassName('TOC');
		var iToc = 0;
		while (iToc < aToc.length && getTop(aToc[iToc]) <= window.pageYOffset + 1)
			++iToc;

		window.Bridge.setScrollPosition(sTagId, iToc);
	}
};

window.addEventListener('load', function()
{
	var sCookie = ';' + window.Bridge.getSectionCookie();
	for (var i = 0; i < g_oSections.length; ++i)
	{
		var oSection = g_oSections[i];
		var iState = sCookie.indexOf(';' + oSection.m_sId + '=');
		showSection(oSection, iState < 0 ? oSection.m_bExpanded : sCookie.charAt(iState + oSection.m_sId.length + 2) == '1');
	}

	var sTagId = window.Bridge.getClosestTagId();
	if (sTagId)
		window.Controller.scrollToTag(sTagId);

	window.Controller.reportTagPositions();
	window.Controller.reportPosition();

	var iTimer = 0;
	window.addEventListener('scroll', function()
	{
		clearTimeout(iTimer);
		iTimer = setTimeout(window.Controller.reportPosition, 200);
	});
});
