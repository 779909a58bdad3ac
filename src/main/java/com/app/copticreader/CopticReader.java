/*
 * Application subclass that sets up app-wide state at process start and serves as a static access
 * point for shared helpers. onCreate installs the crash handler, creates Globals and its core, and
 * loads the two menu fonts. The initXml stage runs later through initialize, and at most once.
 * Other helpers decode encrypted images and launch DocumentActivity for an encrypted document.
 */
package com.app.copticreader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.copticreader.tags.Language;

import java.io.InputStream;
import java.util.Locale;

public class CopticReader extends Application
{
    private static CopticReader s_oInstance;

    private boolean m_bInitialized;
    private Typeface m_oEnglishMenuTypeface;
    private Typeface m_oArabicMenuTypeface;

    @Override
    public void onCreate()
    {
        // Installed first so failures in the rest of startup reach ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
        super.onCreate();

        s_oInstance = this;
        m_bInitialized = false;

        Globals.create();
        Globals.Instance().initCore();

        m_oEnglishMenuTypeface = Typeface.createFromAsset(getAssets(), Languages.ENGLISH_FONT_PATH);
        m_oArabicMenuTypeface = Typeface.createFromAsset(getAssets(), Languages.ARIAL_FONT_PATH);

        SdCard.log("CopticReader.onCreate() - DONE");
    }

    public boolean isInitialized()
    {
        synchronized (CopticReader.class)
        {
            return m_bInitialized;
        }
    }

    public void initialize()
    {
        // Locks on the class object, the same lock isInitialized uses. Concurrent callers
        // therefore run initXml only once, and the others return after it finishes.
        synchronized (CopticReader.class)
        {
            SdCard.log("CopticReader.initialize() - m_bInitialized = " + m_bInitialized);

            if (m_bInitialized)
                return;

            SdCard.log("CopticReader.initialize() - START");

            Globals.Instance().initXml();
            m_bInitialized = true;

            SdCard.log("CopticReader.initialize() - DONE");
        }
    }

    /**
     * Passing true forces the English font. False falls back to the font for the application
     * language, which is the other font for any language except English.
     */
    public Typeface getMenuTypeface(boolean bEnglish)
    {
        if (bEnglish)
            return m_oEnglishMenuTypeface;

        return getMenuTypeface();
    }

    public Typeface getMenuTypeface()
    {
        if (Globals.Instance().getUserOptions().getApplicationLanguage() == Language.Type.ENGLISH)
            return m_oEnglishMenuTypeface;

        return m_oArabicMenuTypeface;
    }

    public Locale getLocale()
    {
        if (Globals.Instance().getUserOptions().getApplicationLanguage() == Language.Type.ENGLISH)
            return Locale.ENGLISH;

        return new Locale("ar");
    }

    public void resizeForNavigationBar(Activity oActivity)
    {
        // Only on API level Q (29) and later is the navigation bar made translucent; older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return;

        oActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public void setEncryptedBitmap(final ImageView oImageView, String sAsset)
    {
        EncryptedAsset oAsset = new EncryptedAsset(Globals.Instance().getEncryptedImagesPath() + "/" + sAsset);

        // try-with-resources closes the decrypted stream, and any failure, including during
        // decoding, is rethrown as CrException.
        try (InputStream oInput = oAsset.open())
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap bm = BitmapFactory.decodeStream(oInput, null, options);
            oImageView.setImageBitmap(bm);
        }
        catch (Exception e)
        {
            throw new CrException(e);
        }
    }

    public static CopticReader Instance()
    {
        return s_oInstance;
    }

    public void open(Activity oOwner, String sEncryptedAsset, boolean bShowRelatedLinks)
    {
        EncryptedAsset oAsset = new EncryptedAsset(sEncryptedAsset);
        String sPath = oAsset.getFullPath();
        // onOpenDocument receives the full path, and its result reaches DocumentActivity through
        // the CachedDocument extra.
        boolean bCachedDocument = Globals.Instance().onOpenDocument(sPath);

        Intent oIntent = new Intent(oOwner, DocumentActivity.class);
        oIntent.putExtra("Path", sPath);
        oIntent.putExtra("CachedDocument", bCachedDocument);
        oIntent.putExtra("ShowRelatedLinks", bShowRelatedLinks);

        oOwner.startActivity(oIntent);
    }

    public void showAboutTheSeason(Activity oOwner)
    {
        open(oOwner, Globals.ABOUT_THE_SEASON, false);
    }
}
