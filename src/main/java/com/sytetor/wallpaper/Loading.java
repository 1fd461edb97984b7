/*
 * Splash screen that shows the loading image, waits two seconds on the main looper, then shows the
 * shared interstitial from AdsLoad if its flag is set and the ad is loaded, and closes.
 */
package com.sytetor.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.sytetor.wallpaper.summer.R;

public class Loading extends Activity implements Runnable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		image.setImageResource(R.drawable.loading);
		setContentView(image);
		new Handler(Looper.getMainLooper()).postDelayed(this, 2000);
	}

	@Override
	public void run() {
		if (AdsLoad.getLoadCal() && AdsLoad.getFullAds().isLoaded()) {
			AdsLoad.getFullAds().show();
		}
		// This runs whether or not the ad was shown, so the flag is cleared on every pass through
		// the splash.
		AdsLoad.resetLoadCal();
		finish();
	}
}
