/*
 * Holds the ad unit and store constants; APP_PKGNAME must match the package that holds WPService,
 * because WPPreviewFree builds the live wallpaper component from it.
 */
package com.sytetor.game.appads;

public interface AppConstant {
	
    public static final String FULL_ADS_ID = "ca-app-pub-0000000000000000/0000000000";
	
    public static final String APP_MARKET_LINK = "market://details?id="+"com.sytetor.wallpaper.summer";
    
    public static final String APP_MARKET_DIGG = "market://details?id=com.sytetor.game.popstar2017";
    
    
    public static final String APP_PKGNAME = "com.sytetor.wallpaper.summer";
}
