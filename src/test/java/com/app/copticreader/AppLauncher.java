/*
 * Finds the launcher activity by asking the package manager for MAIN and LAUNCHER in the app's own
 * package, starts it through Robolectric and runs the main looper on for two seconds. It then
 * draws the window's decor view into a bitmap saved as a PNG and walks the visible view tree,
 * printing each non-empty text.
 */
package com.app.copticreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Not a test: starts the app for a person ("mvn -q test -Pstart"). It launches the manifest's
 * launcher activity, lets the splash finish, writes target/screenshots/app.png and prints the
 * texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher
{
	@Test
	public void launch() throws Exception
	{
		// AsyncTasks run at once on the calling thread, so their work is done before the looper is
		// idled.
		ShadowPausedAsyncTask.overrideExecutor(new java.util.concurrent.Executor() {
			public void execute(Runnable oRunnable) { oRunnable.run(); }
		});
		Intent oMain = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> oFound = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(oMain, 0);
		// Takes the first match; with no launcher activity, get(0) throws.
		String sActivity = oFound.get(0).activityInfo.name;
		System.out.println("[app] launcher activity: " + sActivity);

		oMain.setClassName(RuntimeEnvironment.getApplication(), sActivity);
		// setup drives the activity through create, start, post-create, resume and visible.
		Activity oActivity = Robolectric.buildActivity(Class.forName(sActivity).asSubclass(Activity.class), oMain).setup().get();
		// Two seconds of simulated time let delayed posts, such as the splash's, run.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

		View oDecor = oActivity.getWindow().getDecorView();
		// Native graphics mode draws real pixels; at xhdpi the configured 360 by 640 dp is 720 by
		// 1280 px.
		Bitmap oBitmap = Bitmap.createBitmap(oDecor.getWidth(), oDecor.getHeight(), Bitmap.Config.ARGB_8888);
		oDecor.draw(new Canvas(oBitmap));
		// The app.outputDir property replaces the default "target".
		File oDir = new File(System.getProperty("app.outputDir", "target"), "screenshots");
		oDir.mkdirs();
		File oPng = new File(oDir, "app.png");
		FileOutputStream oOutput = new FileOutputStream(oPng);
		oBitmap.compress(Bitmap.CompressFormat.PNG, 100, oOutput);
		oOutput.close();
		System.out.println("[app] screenshot: " + oPng.getAbsolutePath());
		printTexts(oDecor);
	}

	private void printTexts(View oView)
	{
		// isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
		// whole.
		if (!oView.isShown())
			return;
		if (oView instanceof TextView && ((TextView)oView).getText().length() > 0)
			System.out.println("[app] " + ((TextView)oView).getText());
		if (oView instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)oView).getChildCount(); ++i)
				printTexts(((ViewGroup)oView).getChildAt(i));
	}
}
