/*
 * Preview screen for the live wallpaper. onCreate preloads an interstitial, opens the Loading
 * screen and starts loading the shared AdsLoad ad; the buttons lead to the store or to the system
 * wallpaper picker. Setting the wallpaper takes two steps: onSetWallpaper shows the ad and sets
 * showAds, then onResume, which runs once the ad closes, calls onSetWallpaperNext. The screen
 * finishes when the picker returns.
 */
package com.sytetor.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.summer.R;

public class WPPreviewFree extends Activity{
	private InterstitialAd interstitial;
	private boolean showAds = false;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_free);
		// Create an ad.
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("3402125B44D69514")
        .build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AppConstant.FULL_ADS_ID);
        // This private ad is the one displayInterstitial shows, so it is requested here to give it
        // time to be ready by the first tap.
        interstitial.loadAd(adRequest);
        
        ImageView imgBanner = findViewById(R.id.bannerView);
        imgBanner.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent promoApp =  new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG));
				try{
					startActivity(promoApp);
				}catch (ActivityNotFoundException ex) {}
			}
		});
        
        Intent loadingIMG = new Intent(this,Loading.class);
		startActivity(loadingIMG);
		// The AdsLoad constructor must run before loadFullAds, which would otherwise call loadAd
		// on a null static ad; the same request is reused.
		new AdsLoad(this);
		AdsLoad.loadFullAds(adRequest);

	}
	
	@Override
	public void onStart(){
		super.onStart();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {		
		super.onResume();
		// showAds is true only after a tap has tried to show the ad, so an ordinary resume does
		// not open the picker; clearing it means the next tap shows an ad again.
		if(showAds){
			onSetWallpaperNext();
			showAds = false;
		}
	}
	
	@Override
	public void onStop(){
		super.onStop(); 
		System.gc();
	}
	
	@Override
	public void onBackPressed() {
		Intent digApp = new Intent(this, DiggActivity.class);
        startActivity(digApp);
        super.onBackPressed();
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		System.gc();
		finish();
	}
	
	
	// on actions
	public void onMarketSytetor(View view){
		Intent marketSytetor = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio"));
		try{
			startActivity(marketSytetor);
		}catch (ActivityNotFoundException ex) {}
	}
	
	public void displayInterstitial() {
//		  If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void onSetWallpaper(View view){
		// If no ad was loaded, nothing pauses the screen and onResume does not fire, but the flag
		// is still set, so the next tap takes the else branch straight to the picker.
		if(!showAds){
			displayInterstitial();
			showAds = true;
		}
		else
			onSetWallpaperNext();
		
	}
	
	@SuppressLint("InlinedApi")
	public void onSetWallpaperNext(){
		Intent intent = new Intent();
		// From API 16 the intent names this app's WPService directly and opens its preview; older
		// versions get only the generic chooser plus the text_show_free toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			String pkg = AppConstant.APP_PKGNAME;
			String cls = WPService.class.getCanonicalName();
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,new ComponentName(pkg,cls));
		}
		else{
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Toast toast = Toast.makeText(this, R.string.text_show_free, Toast.LENGTH_LONG);
	        toast.show();
		}
    
    try{
        startActivityForResult(intent, 0); 
    }catch (ActivityNotFoundException ex) {
        Toast toastEx = Toast.makeText(this, "Please find another way to choose live wallpaper !", Toast.LENGTH_LONG);
        toastEx.show();
        }
    } 
	
	protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);   
        // The screen closes whatever resultCode the picker returns, including a cancel.
        finish();
	}
	
	public void onVoteAppFree(View view){
		Intent voteApp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_LINK));
		try{
			startActivity(voteApp);
		}catch (ActivityNotFoundException ex) {}
	}
}
