// Stand-in for Tapjoy's ad service: it fetches nothing, banners are handed to deliverBanner.
package com.tapjoy;

import android.os.Handler;
import android.view.View;

public class TapjoyConnect {

	static Handler handler;
	static final TapjoyConnect instance = new TapjoyConnect();
	View bannerView;
	int bannerX, bannerY;

	public static void setHandler(Handler h) {
		handler = h;
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public static void deliverBanner(View view, int x, int y) {
		instance.bannerView = view;
		instance.bannerX = x;
		instance.bannerY = y;
		handler.sendEmptyMessage(0);
	}

	public View getBannerAdView() {
		return bannerView;
	}

	public int getBannerX() {
		return bannerX;
	}

	public int getBannerY() {
		return bannerY;
	}
}
