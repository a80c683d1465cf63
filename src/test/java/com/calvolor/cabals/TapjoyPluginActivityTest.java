/*
 * Checks how TapjoyPluginActivity places banners handed over through the TapjoyConnect stub: each
 * banner's size is fitted to the screen, its offset becomes padding on a wrapper, and a new banner
 * removes the previous wrapper.
 */
package com.calvolor.cabals;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TapjoyPluginActivityTest {

	/**
	 * deliverBanner only stores the banner and posts to the stub's handler, so the main looper is
	 * idled before the result is inspected.
	 */
	View deliver(TapjoyPluginActivity activity, int width, int height, int x, int y) {
		View banner = new View(activity);
		banner.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		TapjoyConnect.deliverBanner(banner, x, y);
		ShadowLooper.idleMainLooper();
		return banner;
	}

	@Test
	public void showsBannerShrunkToScreenAtOffsetAndHidesThePreviousOne() {
		TapjoyPluginActivity activity = Robolectric.buildActivity(TapjoyPluginActivity.class).setup().get();
		// 480x75 comes back as 320x50: both sides are scaled by the same 320/480, so the shape is
		// kept.
		View wide = deliver(activity, 480, 75, 10, 20);
		assertEquals(320, wide.getLayoutParams().width);
		assertEquals(50, wide.getLayoutParams().height);
		View parent = (View) wide.getParent();
		assertEquals(10, parent.getPaddingLeft());
		assertEquals(20, parent.getPaddingTop());
		View narrow = deliver(activity, 200, 30, 0, 0);
		// At 200x30 the banner already fits, so its size stays unchanged.
		assertEquals(200, narrow.getLayoutParams().width);
		assertEquals(30, narrow.getLayoutParams().height);
		assertEquals(null, parent.getParent());
		// Delivering the banner already on screen again must not throw.
		TapjoyConnect.deliverBanner(narrow, 0, 0);
		ShadowLooper.idleMainLooper();
	}
}
