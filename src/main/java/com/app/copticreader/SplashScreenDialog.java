/*
 * Shows a full-screen dialog that cannot be cancelled. With no document name it shows the start
 * splash; with a name it shows a loading screen for that document. The constructor picks the
 * layout, scales the progress bar and text by the text scaler, and applies the user's screen lock.
 * onCreate then shows the progress bar and logo and fills in the loading text. fadeOut fades the
 * layout out over 500 ms and dismisses the dialog when the fade ends.
 */
package com.app.copticreader;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SplashScreenDialog extends Dialog 
{
	final String m_sDocumentName;
	
	
	public SplashScreenDialog(Activity activity, String sDocumentName)
	{
		super(activity, R.style.SplashScreen);
		m_sDocumentName = sDocumentName;
		
		// The two layouts hold different text views, so resizeViews and onCreate branch on the
		// same null test to reach the right ids.
		final int layout = (sDocumentName == null) ? R.layout.splashscreen : R.layout.loadingscreen;
		setContentView(layout);

		resizeViews();
		setCancelable(false);
		ScreenManager.manage(activity);
	}

	
	private void updateTextView(int iTextView_id, boolean bSerif)
	{
		TextView textView = (TextView)findViewById(iTextView_id);
		textView.setTypeface(CopticReader.Instance().getMenuTypeface(bSerif));
		Globals.Instance().getTextScaler().scale(textView);
	}
	
	
	private void resizeViews()
	{
		float scale = Globals.Instance().getTextScaler().getScaleFactor();
		
		// Set the size of the progress bar.
		ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressbar);
		// MULTIPLY tints the spinner drawable with the header colour.
		progressBar.getIndeterminateDrawable().setColorFilter(0xFF2F4360, PorterDuff.Mode.MULTIPLY);
		LinearLayout.LayoutParams oOriginalParams = (LinearLayout.LayoutParams)progressBar.getLayoutParams();
		// For example, a scale of 1.5 turns a 40×40 bar with a top margin of 10 into 60×60 with
		// 15, with casts truncating. Only width, height and top margin carry over; other layout
		// fields take their defaults.
		LinearLayout.LayoutParams scaled = new LinearLayout.LayoutParams((int)(oOriginalParams.width * scale), (int)(oOriginalParams.height * scale));
		scaled.topMargin = (int)(oOriginalParams.topMargin * scale);
		progressBar.setLayoutParams(scaled);
		
		if (m_sDocumentName == null)
		{
			updateTextView(R.id.appTitle, true);
			updateTextView(R.id.dioceseName, true);
			updateTextView(R.id.dioceseWebsite, true);
		}
		else
		{
			updateTextView(R.id.loadingTextView, false);
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
		
		CopticReader.Instance().setEncryptedBitmap((ImageView)findViewById(R.id.splash_logo), "splash_logo");
		if (m_sDocumentName != null)
		{
			TextView textView = (TextView) findViewById(R.id.loadingTextView);
			// The text is the loading string followed by the translated document name.
			textView.setText(Globals.Instance().getStringTable().getStringId("IDS_LOADING") + " " +
							 Globals.Instance().getStringTable().getString(m_sDocumentName));
		}
	}
	

	public void fadeOut()
	{
		AlphaAnimation oFadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		oFadeAnimation.setDuration( 500 );
		oFadeAnimation.setAnimationListener(new Animation.AnimationListener() 
		{
			@Override
			public void onAnimationEnd(Animation animation) 
			{
				// The dialog stays up until the fade has finished, then it is dismissed.
				dismiss();
			}
	
			public void onAnimationRepeat(Animation animation) 
			{
			}
	
			public void onAnimationStart(Animation animation) 
			{
			}
		});
		// The animation runs on the root layout, so the whole dialog content fades together.
		findViewById(R.id.splashscreen_layout).startAnimation(oFadeAnimation);
	}
}
