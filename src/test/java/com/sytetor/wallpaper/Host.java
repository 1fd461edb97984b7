package com.sytetor.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: starts the launcher activity, prints its views and what it opened next. */
@RunWith(RobolectricTestRunner.class)
public class Host {
	@Test
	public void start() {
		WPPreviewFree activity = Robolectric.buildActivity(WPPreviewFree.class).setup().get();
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < screen.getChildCount(); i++) {
			View view = screen.getChildAt(i);
			System.out.println(view.getResources().getResourceEntryName(view.getId())
					+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		}
		System.out.println("Opened next: " + shadowOf(activity).getNextStartedActivity());
	}
}
