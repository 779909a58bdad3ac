/*
 * Gives read-only access to a bundled Bible database holding Coptic, English and Arabic verse
 * text. Construction makes sure a usable database file exists, writing the packaged encrypted
 * asset over the app's database path when the file is missing, cannot be opened, or a fresh copy
 * is forced. Each public lookup opens its own read-only handle, runs its queries, and closes the
 * handle in a finally block, so no handle stays open between calls. A lookup that hits a
 * corruption error copies the asset again and retries, three tries in all. Each returned row
 * becomes a per-language map of verse text and verse number.
 */
package com.app.copticreader;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.copticreader.tags.Language;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class SqlDatabase extends SQLiteOpenHelper
{
	private static String DB_RAW_NAME = "copticreader";
	/**
	 * Bounds both the copy retries in create and the corruption retries of each lookup.
	 */
	private final static int MAX_ATTEMPTS = 3;

	/**
	 * The installed file and the packaged asset share one base name and differ only in extension.
	 */
	private static String DB_NAME = DB_RAW_NAME + ".db";
	private static String DB_ENC_NAME = DB_RAW_NAME + ".cr";
	/**
	 * Handle set by open for a single lookup and released by close; null until the first open.
	 */
	private SQLiteDatabase m_oDatabase;

	/**
	 * Passes schema version 1 and no cursor factory to the helper, then installs the database file
	 * before the object can be used.
	 */
	public SqlDatabase(boolean forceDeleteAndCreate)
	{
		super(CopticReader.Instance(), DB_NAME, null, 1);
		create(forceDeleteAndCreate);
	}

	private void create(boolean forceDeleteAndCreate)
	{
		if (forceDeleteAndCreate || !databaseExists())
		{
			for (int attempts = 0; attempts < MAX_ATTEMPTS; attempts++)
			{
				// Opening and closing through the helper first makes it create the database file
				// and its folder, so the copy below has a path to write to; every attempt repeats
				// this step.
				SQLiteDatabase oFakeDatabase = getReadableDatabase();
				oFakeDatabase.close();
				try
				{
					// Any exception from the copy starts another attempt, and success returns at
					// once.
					copyDatabase();
					return;
				}
				catch (Exception e)
				{
				}
			}

			// Reached only after three copies have failed.
			throw new CrException("Error copying database");
		}
	}

	private String getDbPath()
	{
		return CopticReader.Instance().getDatabasePath(DB_NAME).getPath();
	}

	/**
	 * A file counts as present only if it opens read-only; a file that exists but throws
	 * SQLiteException on open is treated as missing and gets overwritten.
	 */
	private boolean databaseExists()
	{
		SQLiteDatabase oTestDatabase = null;

		try
		{
			oTestDatabase = SQLiteDatabase.openDatabase(getDbPath(), null, SQLiteDatabase.OPEN_READONLY);
		}
		catch (SQLiteException e)
		{
		}

		if (oTestDatabase != null)
		{
			oTestDatabase.close();
		}

		return oTestDatabase != null;
	}

	private void copyDatabase() throws Exception
	{
		SdCard.log("SqlDatabase.copyDatabase()");

		// The asset path is the configured encrypted-database folder plus the asset name, and the
		// stream it opens is written byte for byte over the database file.
		InputStream databaseInput = (new EncryptedAsset(Globals.Instance().getEncryptedDatabasesPath() + "/" + DB_ENC_NAME)).open();
		OutputStream databaseOutput = new FileOutputStream(getDbPath());

		try
		{
			byte[] buffer = new byte[32768];
			// Copies in 32 KB chunks until read returns -1 at end of stream; a zero-length read
			// also ends the loop.
			for (int length = 0; (length = databaseInput.read(buffer)) > 0;)
			{
				databaseOutput.write(buffer, 0, length);
			}

			databaseOutput.flush();
		}
		finally
		{
			// Both streams are closed on the way out, whether or not the copy succeeded.
			databaseOutput.close();
			databaseInput.close();
		}
	}

	/**
	 * Must run before any query; each call assigns a new read-only handle to m_oDatabase.
	 */
	public void open() throws SQLException
	{
		m_oDatabase = SQLiteDatabase.openDatabase(getDbPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close()
	{
		// Covers close running before any open, then lets the helper close whatever handle it
		// holds.
		if (m_oDatabase != null)
		{
			m_oDatabase.close();
		}
		super.close();
	}

	/**
	 * Left empty because the tables arrive by copying the packaged file, not by SQL run here; with
	 * the version fixed at 1, onUpgrade has nothing to migrate either.
	 */
	@Override
	public void onCreate(SQLiteDatabase dbHandle)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase dbHandle, int oldVersion, int newVersion)
	{
	}

	/**
	 * Needs an open handle. The reference must match exactly one row; no row or several rows throw
	 * CrException, and only column 0, the _id, is read.
	 */
	public int getBibleVerseId(String book, int chapter, int verse)
	{
		int id;

		Cursor oCursor = m_oDatabase.query("Bible", new String[] { "_id", "Coptic", "English", "Arabic" }, "Book = ? AND Chapter = ? AND Verse = ?", new String[] { book, String.valueOf(chapter), String.valueOf(verse) }, null, null, null);

		if (oCursor.getCount() != 1)
		{
			oCursor.close();
			throw new CrException("Could not find reference " + book + " " + chapter + ":" + verse);
		}

		oCursor.moveToFirst();
		id = oCursor.getInt(0);
		oCursor.close();

		return id;
	}

	/**
	 * Expects the columns in the order verse number, Coptic, English, Arabic. A null or empty text
	 * leaves its language out, so the map holds zero to three entries, and Arabic text goes
	 * through TashkeelRemoval first.
	 */
	private HashMap<Language.Type, Verse> getRecord(Cursor oCursor)
	{
		HashMap<Language.Type, Verse> oVerse = new HashMap<Language.Type, Verse>();

		int iNumber = oCursor.getInt(0);
		String sVerse;

		if ((sVerse = oCursor.getString(1)) != null && sVerse.length() != 0)
		{
			oVerse.put(Language.Type.COPTIC_READING, new Verse(sVerse, iNumber));
		}
		if ((sVerse = oCursor.getString(2)) != null && sVerse.length() != 0)
		{
			oVerse.put(Language.Type.ENGLISH, new Verse(sVerse, iNumber));
		}
		if ((sVerse = oCursor.getString(3)) != null && sVerse.length() != 0)
		{
			oVerse.put(Language.Type.ARABIC, new Verse(TashkeelRemoval.processText(sVerse), iNumber));
		}

		return oVerse;
	}

	/**
	 * Takes every row whose _id lies between the ids of the two references, in _id order. When ids
	 * run in reading order, a range such as 3:16 to 4:2 yields the rest of chapter 3 and then 4:1
	 * and 4:2. If the first id is above the last, no row matches and CrException is thrown.
	 */
	private ArrayList<HashMap<Language.Type, Verse>> attemptGetBibleVerse(String book, int iFirstChapter, int iFirstVerse, int iLastChapter, int iLastVerse)
	{
		ArrayList<HashMap<Language.Type, Verse>> oVerse;

		try
		{
			open();

			int iFirstId = getBibleVerseId(book, iFirstChapter, iFirstVerse);
			int iLastId = getBibleVerseId(book, iLastChapter, iLastVerse);

			Cursor oCursor = m_oDatabase.query("Bible", new String[] { "Verse", "Coptic", "English", "Arabic" }, "_id >= ? AND _id <= ?", new String[] { String.valueOf(iFirstId), String.valueOf(iLastId) }, null, null, "_id ASC");

			if (oCursor.getCount() == 0)
			{
				oCursor.close();
				throw new CrException("Could not find reference " + book + " " + iFirstChapter + ":" + iFirstVerse + " - " + iLastChapter + ":" + iLastVerse);
			}

			oVerse = new ArrayList<HashMap<Language.Type, Verse>>();
			oCursor.moveToFirst();

			do
			{
				oVerse.add(getRecord(oCursor));
			}
			while (oCursor.moveToNext());

			oCursor.close();
		}
		finally
		{
			// Runs on every path, including the CrException throws, so the next attempt starts
			// from a fresh open.
			close();
		}

		return oVerse;
	}

	/**
	 * Only SQLiteDatabaseCorruptException causes a retry, which copies the file again and reruns
	 * the query. Other exceptions, including CrException for an unknown reference, propagate on
	 * the first try, and a third corruption error is rethrown.
	 */
	public ArrayList<HashMap<Language.Type, Verse>> getBibleVerse(String book, int iFirstChapter, int iFirstVerse, int iLastChapter, int iLastVerse)
	{
		for (int iAttempts = 0; iAttempts < MAX_ATTEMPTS; ++iAttempts)
		{
			try
			{
				return attemptGetBibleVerse(book, iFirstChapter, iFirstVerse, iLastChapter, iLastVerse);
			}
			catch (SQLiteDatabaseCorruptException e)
			{
				if (iAttempts + 1 >= MAX_ATTEMPTS)
				{
					throw e;
				}
				create(true);
			}
		}

		return null;
	}

	private ArrayList<HashMap<Language.Type, Verse>> attemptGetBibleChapter(String book, int iChapter)
	{
		ArrayList<HashMap<Language.Type, Verse>> oVerses;

		try
		{
			open();

			// Reads the rows of one chapter in _id order; an unknown book or chapter gives zero
			// rows and a CrException.
			Cursor oCursor = m_oDatabase.query("Bible", new String[] { "Verse", "Coptic", "English", "Arabic" }, "Book = ? AND Chapter = ?", new String[] { book, String.valueOf(iChapter) }, null, null, "_id ASC");

			if (oCursor.getCount() == 0)
			{
				oCursor.close();
				throw new CrException("Could not find reference " + book + " " + iChapter);
			}

			oVerses = new ArrayList<HashMap<Language.Type, Verse>>();
			oCursor.moveToFirst();

			do
			{
				oVerses.add(getRecord(oCursor));
			}
			while (oCursor.moveToNext());

			oCursor.close();
		}
		finally
		{
			close();
		}

		return oVerses;
	}

	/**
	 * Uses the same corruption retry as getBibleVerse, three tries at most.
	 */
	public ArrayList<HashMap<Language.Type, Verse>> getBibleChapter(String book, int iChapter)
	{
		for (int iAttempts = 0; iAttempts < MAX_ATTEMPTS; ++iAttempts)
		{
			try
			{
				return attemptGetBibleChapter(book, iChapter);
			}
			catch (SQLiteDatabaseCorruptException e)
			{
				if (iAttempts + 1 >= MAX_ATTEMPTS)
				{
					throw e;
				}
				create(true);
			}
		}

		return null;
	}

	/**
	 * One verse in one language: its text and the number taken from the Verse column.
	 */
	public static class Verse
	{
		public String m_sText;
		public int m_iNumber;

		public Verse(String sText, int iNumber)
		{
			m_sText = sText;
			m_iNumber = iNumber;
		}
	}
}
