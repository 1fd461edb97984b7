/*
 * Robolectric tests that start the WPPreviewFree preview and follow the intents it starts: the
 * Loading splash and its interstitial, market links, the live-wallpaper chooser and its toast
 * fallback, the back-button promo, and the engine's drawing. Fields are rebuilt for each test in
 * declaration order, so the preview is set up before its first started intent is captured as
 * loading. next() removes and returns the next started intent, or null if none was started.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.summer.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static final String GAME = "market://details?id=com.sytetor.game.popstar2017";
	private final ActivityController<WPPreviewFree> preview = Robolectric.buildActivity(WPPreviewFree.class).setup();
	private final WPPreviewFree activity = preview.get();
	private final Intent loading = next();

	private Intent next() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private Intent tap(int id) {
		activity.findViewById(id).performClick();
		return next();
	}

	/**
	 * Builds the splash from the captured intent, checks that it is still open, then advances the
	 * main looper by exactly the posted two-second delay so that run() executes.
	 */
	private boolean loadingFinishesAfterTwoSeconds() {
		Loading screen = Robolectric.buildActivity(Loading.class, loading).setup().get();
		assertFalse(screen.isFinishing());
		shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return screen.isFinishing();
	}

	@Test
	public void openingShowsLoadingWhichShowsSharedAdOnce() {
		assertEquals(Loading.class.getName(), loading.getComponent().getClassName());
		// Setting up the preview must leave the flag set and the ad loaded, so the splash has an
		// ad to show.
		assertTrue(AdsLoad.getLoadCal() && AdsLoad.getFullAds().isLoaded());
		assertTrue(loadingFinishesAfterTwoSeconds());
		// Both are false afterwards because show() marks the ad as no longer loaded and
		// resetLoadCal clears the flag.
		assertFalse(AdsLoad.getLoadCal() || AdsLoad.getFullAds().isLoaded());
	}

	@Test
	public void loadingWithoutLoadedAdJustFinishes() {
		AdsLoad.interstitial = null;
		// With the flag cleared, && short-circuits before getFullAds is called, so run() can only
		// finish.
		AdsLoad.resetLoadCal();
		assertTrue(loadingFinishesAfterTwoSeconds());
	}

	@Test
	public void marketLinks() {
		assertEquals(GAME, tap(R.id.bannerView).getDataString());
		assertEquals("market://details?id=com.sytetor.wallpaper.summer", tap(R.id.vote).getDataString());
		assertEquals("market://search?q=pub:Example+Studio", tap(R.id.moreApps).getDataString());
		// With this check on, startActivity throws when no activity resolves the intent, so the
		// banner tap now starts nothing.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertNull(tap(R.id.bannerView));
	}

	@Test
	public void setWallpaperTriesAdThenOpensChooserOrToastAndAnyResultCloses() {
		// The first tap starts nothing; the chooser intent appears only after the preview is
		// paused and resumed.
		assertNull(tap(R.id.setWallpaper));
		preview.pause().resume();
		Intent chooser = next();
		assertEquals("ComponentInfo{com.sytetor.wallpaper.summer/com.sytetor.wallpaper.WPService}",
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT).toString());
		assertNull(tap(R.id.setWallpaper));
		// Taps alternate: one starts nothing, and the next opens the live-wallpaper chooser.
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, tap(R.id.setWallpaper).getAction());
		shadowOf(activity.getApplication()).checkActivities(true);
		// When no chooser resolves, the tap shows a toast instead.
		tap(R.id.setWallpaper);
		assertEquals("Please find another way to choose live wallpaper !", ShadowToast.getTextOfLatestToast());
		// Even a cancelled result from the chooser closes the preview.
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOpensPromoWhoseImageOpensGame() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		DiggActivity promo = Robolectric.buildActivity(DiggActivity.class, next()).setup().get();
		promo.findViewById(R.id.digg).performClick();
		assertEquals(GAME, next().getDataString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wallpaperServiceDrawsImageOnSurface() {
		Bitmap surface = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		SurfaceHolder holder = mock(SurfaceHolder.class);
		when(holder.lockCanvas()).thenReturn(new Canvas(surface));
		// Only onSurfaceChanged is called, with a mocked 40 by 30 holder backed by a real bitmap;
		// NATIVE mode makes the drawing produce real pixels.
		Robolectric.setupService(WPService.class).onCreateEngine().onSurfaceChanged(holder, 0, 40, 30);
		verify(holder).unlockCanvasAndPost(any());
		// The bottom-right corner pixel shows that the image was scaled to cover the whole
		// surface.
		assertEquals(0xFFFFC107, surface.getPixel(39, 29));
	}
}
