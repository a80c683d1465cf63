/*
 * Shows a Tapjoy banner ad over the Unity player whenever Tapjoy sends a message to the handler
 * registered in onCreate. Each message posts a runnable on that handler's thread, which rebuilds
 * the overlay: it removes the previous layout, fetches the current banner view, shrinks it to the
 * display width if it is wider, and adds it at Tapjoy's banner offset in a full-screen layout.
 */
package com.calvolor.cabals;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tapjoy.TapjoyConnect;
import com.unity3d.player.UnityPlayerActivity;

public class TapjoyPluginActivity extends UnityPlayerActivity {

	/**
	 * Both hold the previous overlay; a non-null bannerView means linearLayout is attached and
	 * must be detached first.
	 */
	View bannerView;
	LinearLayout linearLayout;
	final Handler mHandler = new Handler();
	// Create runnable for posting
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			updateResultsInUi();
		}
	};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Tapjoy set handler
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Post results to screen
				post(mUpdateResults);
			}
		};
		// The handler was created in onCreate, so the posted UI rebuild runs on the activity's
		// main thread.
		TapjoyConnect.setHandler(handler);
	}

	// Shows the current banner ad, scaled down to the screen width if needed
	private void updateResultsInUi() {
		// Get display metrics programmatically
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int view_width = wm.getDefaultDisplay().getWidth();
		int view_height = wm.getDefaultDisplay().getHeight();
		if (bannerView != null) {
			// Detaching the old layout keeps repeated updates from stacking overlays.
			linearLayout.removeAllViews();
			((ViewGroup) linearLayout.getParent()).removeView(linearLayout);
		}
		bannerView = TapjoyConnect.getTapjoyConnectInstance().getBannerAdView();
		int ad_width = bannerView.getLayoutParams().width;
		int ad_height = bannerView.getLayoutParams().height;

		if (view_width < ad_width) {
			int desired_width = view_width;
			// Example: a 480-wide display and a 640x100 ad give 480*100/640 = 75, keeping the
			// aspect ratio; multiplying first avoids integer truncation.
			int desired_height = desired_width * ad_height / ad_width;
			bannerView.setLayoutParams(new ViewGroup.LayoutParams(desired_width, desired_height));
		}

		linearLayout = new LinearLayout(this);
		linearLayout.setLayoutParams(new ViewGroup.LayoutParams(view_width, view_height));
		// Padding offsets the banner to Tapjoy's X/Y position inside the full-screen layout.
		linearLayout.setPadding(TapjoyConnect.getTapjoyConnectInstance().getBannerX(), TapjoyConnect.getTapjoyConnectInstance().getBannerY(), 0, 0);
		linearLayout.addView(bannerView);
		getWindow().addContentView(linearLayout, new ViewGroup.LayoutParams(view_width, view_height));
	}
}
