package com.sytetor.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

/** The host's part: starts the launcher activity, prints its views and what it opened next. */
@RunWith(RobolectricTestRunner.class)
public class Host {
	@Test
	public void start() {
		WPPreviewFree activity = Robolectric.buildActivity(WPPreviewFree.class).setup().get();
		ShadowView.dump(activity.findViewById(android.R.id.content));
		System.out.println("Opened next: " + shadowOf(activity).getNextStartedActivity());
	}
}
