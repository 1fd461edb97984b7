/*
 * Shows the digg layout and, through the onDiggApp click handler, opens the market link in
 * AppConstant.APP_MARKET_DIGG with an ACTION_VIEW intent.
 */
package com.sytetor.game.appads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sytetor.wallpaper.summer.R;

public class DiggActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.digg);
	}

	public void onDiggApp(View view) {
		// If no installed app can open the link, the exception is swallowed and the tap does
		// nothing.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG)));
		} catch (ActivityNotFoundException ex) {
		}
	}
}
