/*
 * Caches CrDocument objects by their normalized asset path and runs a test pass over every
 * document reachable from a menu tree. The pass has a fixed order: prepareTest collects the paths,
 * isTestFinished and nextTest loop through them, and getTestResults builds the report and ends the
 * run. While a document is tested, addTestingError fills the shared current-error list, which is
 * filed under the document's title if the test fails. checkReferenceTested remembers references
 * across the whole run. prepareTest must come first, because the test lists are created there.
 */
package com.app.copticreader;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentDatabase
//****************************
{	
	/**
	 * Keyed by full asset path with the ".cr" extension, so "x%20y" and "x y.cr" share one entry.
	 */
	private HashMap<String, CrDocument> m_oDocuments;

	private boolean m_bRunningTest = false;
	private ArrayList<String> m_oDocumentsToTest;			
	private int m_iDocumentIndex;
	private ArrayList<String> m_oTestingErrors;
	private LinkedHashMap<String, ArrayList<String> > m_oFailedDocuments;
	private HashSet<String> m_oTestingReferences;
	
	public DocumentDatabase()
	//-----------------------
	{
		m_oDocuments = new HashMap<>();
	}
	
	public CrDocument getDocumentByPath(String sDocumentPath)
	//-------------------------------------------------------
	{		
		EncryptedAsset oAsset = new EncryptedAsset(sDocumentPath);
		String sFullDocumentPath = oAsset.getFullPath();
		
		CrDocument oDocument = m_oDocuments.get(sFullDocumentPath);
		if (oDocument == null) {
			oDocument = new CrDocument(sFullDocumentPath);
			m_oDocuments.put(sFullDocumentPath, oDocument);
		}
		
		return oDocument;
	}

	public void invalidateAllDocuments()
	//----------------------------------
	{
		for (CrDocument oDocument : m_oDocuments.values()) {
			if (oDocument != null) {
				oDocument.invalidate();	
			}
		}		
	}
	
	// Closes and removes every cached document not in the given list.
	public void removeAllExcept(ArrayList<CrDocument> oDocuments)
	//-----------------------------------------------------------
	{	
		synchronized (DocumentDatabase.class)
		//-----------------------------------
		{		
			Iterator<Map.Entry<String, CrDocument> > it = m_oDocuments.entrySet().iterator();
			while (it.hasNext()) 
			//------------------
			{
				Map.Entry<String, CrDocument> oEntry = it.next();	
				CrDocument oDocument = oEntry.getValue();
				// Membership is judged by the list's contains(); each dropped document is closed
				// before its entry is removed.
				if (oDocument != null && oDocuments.contains(oDocument) == false) {
					oDocument.close();
					// Removing through the iterator avoids a ConcurrentModificationException
					// during the loop.
					it.remove();
				}
			}
			
			// Runs after every sweep, even when nothing was removed.
			MemoryManager.clear();
		}
	}
	
	public void removeAllDocuments() 
	//-----------------------------
	{
		removeAllExcept(new ArrayList<CrDocument>());
	}

	public int prepareTest(MenuItem oRootMenuItem)
	//--------------------------------------------

	{
		m_bRunningTest = true;
		m_oTestingReferences = new HashSet<>();		
		m_oTestingErrors = new ArrayList<>();
		m_oDocumentsToTest = new ArrayList<>();
		m_oFailedDocuments = new LinkedHashMap<>();
		
		// Paths are added in menu order without de-duplication, so a document listed twice in the
		// menu is tested twice.
		getAllDocumentsInMenu(oRootMenuItem, m_oDocumentsToTest);
		
		m_iDocumentIndex = 0;
		return m_oDocumentsToTest.size();
	}
	
	public boolean isTestFinished() 
	//-----------------------------
	{
		if (m_iDocumentIndex >= m_oDocumentsToTest.size()) {
			return true;
		} else {
			return false;
		}
	}
	
	public String nextTestDocumentPath()
	//----------------------------------
	{
		return m_oDocumentsToTest.get(m_iDocumentIndex);
	}
	
	public void addTestingError(String sError)
	//----------------------------------------
	{
		m_oTestingErrors.add(sError);
	}
	
	public void nextTest() 
	//--------------------
	{
		String sDocumentPath = nextTestDocumentPath();
		// The index advances before the test runs, so a later call moves on even if this test
		// throws.
		++m_iDocumentIndex;

		CrDocument oDocument = getDocumentByPath(sDocumentPath);
		Globals.Instance().setActiveDocument(oDocument);
		if (oDocument.test() == false) {
			// Errors gathered during this test become the failed entry and a fresh list starts;
			// two failing documents with the same title share one entry, the later one replacing
			// the earlier.
			m_oFailedDocuments.put(oDocument.getTitle(), m_oTestingErrors);
			m_oTestingErrors = new ArrayList<String>();				
		}				
		oDocument.close();
		Globals.Instance().removeActiveDocument();
				
		// Clears the whole cache so each document is tested from a fresh load.
		removeAllDocuments();
	}
	
	public String getTestResults()
	//----------------------------
	{
		StringBuilder sResult = new StringBuilder();
		sResult.append("Documents Tested: " + m_oDocumentsToTest.size() + "\n");
		// Passed is derived as tested minus failed, e.g. 10 tested with 2 failures reports 8
		// passed.
		sResult.append("Documents Passed: " + (m_oDocumentsToTest.size() - m_oFailedDocuments.size()) + "\n");
		sResult.append("Documents Failed: " + m_oFailedDocuments.size());
		
		for (Map.Entry<String, ArrayList<String> > oEntry : m_oFailedDocuments.entrySet()) {
			Log.e("TESTING ERROR", oEntry.getKey());
			sResult.append("\n" + oEntry.getKey());
			for (String sError : oEntry.getValue()) {
				Log.e("TESTING ERROR", sError);
				sResult.append("\n" + "  -- " + sError); 
			}
		}
		// Ends the run; prepareTest must be called again before another pass.
		m_oDocumentsToTest = null;
		m_oFailedDocuments = null;
		m_bRunningTest = false;

		return sResult.toString();
	}
	
	public boolean checkReferenceTested(String sReference)
	//----------------------------------------------------
	{
		boolean bReferenceTested = true;
		
		// Returns false the first time a reference is seen and records it, and true on every later
		// call in the run.
		if (m_oTestingReferences.contains(sReference)) {
			bReferenceTested = true;
		} else {
			bReferenceTested = false;
			m_oTestingReferences.add(sReference);
		}
		
		return bReferenceTested;
	}
	
	public boolean isRunningTest() { return m_bRunningTest; }	
	
	private void getAllDocumentsInMenu(MenuItem oMenuItem, ArrayList<String> oDocumentPaths) 
	//---------------------------------------------------------------------------------------
	{
		// Document items are leaves; any other item is recursed into depth-first.
		if (oMenuItem.isDocument()) {
			EncryptedAsset oAsset = new EncryptedAsset(oMenuItem.getPath());
			oDocumentPaths.add(oAsset.getFullPath());
			return;
		} else {
			for (MenuItem oChild : oMenuItem.getItems()) {
				getAllDocumentsInMenu(oChild, oDocumentPaths);
			}
		}
	}
}
