// Stand-in for the AdMob SDK's InterstitialAd: a plain full-screen dialog.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

public class InterstitialAd implements Ad {

	private final Activity activity;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignores the request and always succeeds; the SDK fetches an ad first.
	 */
	public void loadAd(AdRequest request) {
		new Handler().post(() -> listener.onReceiveAd(this));
	}

	public void show() {
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setOnDismissListener(d -> listener.onDismissScreen(this));
		dialog.show();
		listener.onPresentScreen(this);
	}
}
