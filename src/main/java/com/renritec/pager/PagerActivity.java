package com.renritec.pager;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.apache.cordova.DroidGap;

public class PagerActivity extends DroidGap {

	AdView adView;
	private InterstitialAd interstitial;
	private Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/*
		 * the following code block sets up the google ads
		 * Create the interstitial. Non-Cordova
		 */
		interstitial = new InterstitialAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");

		// Create ad request.
		AdRequest adRequestInt = new AdRequest();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequestInt);
		interstitial.setAdListener(new AdListener(){
			public void onReceiveAd(Ad ad){ 
				// Shows the ad only when the loaded ad is this activity's interstitial. It is
				// shown as soon as it arrives.
				if (ad == interstitial) {
					interstitial.show();
				}
			}
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode e){}
			public void onPresentScreen(Ad ad){}
			// Leaving or dismissing the full-screen ad fires the same resize event as the banner,
			// so the page lays itself out again.
			public void onLeaveApplication(Ad ad){shrink();}
			public void onDismissScreen(Ad ad){shrink();}
		});
		//Google Ads End
		super.init();
		
		// Created after init() because appView is used here.
		KeyBoard keyboard = new KeyBoard(this, appView);		
		//Enable access to keyboard and audio features
		appView.addJavascriptInterface(keyboard, "KB");
		//Define a loading screen
		super.setIntegerProperty("splashscreen", R.drawable.splash);

		// The second argument is the time in milliseconds the splash screen set above is shown.
		super.loadUrl("file:///android_asset/www/index.html",8000);
		super.setIntegerProperty("loadUrlTimeoutValue", 60000);

		//Load the banner ad after a delay
		mHandler.postDelayed(new Runnable() {
			public void run() {
				// Runs 4 seconds after onCreate, so adView stays null if the activity is destroyed
				// earlier.
				doAdMob();  //method call to load ad
			}
		}, 4000);

	}

	@Override
	public void onDestroy() {
		//Notify the page before the activity is destroyed
		appView.loadUrl("javascript:j()");
		// Null when doAdMob has not yet run.
		if (adView != null){adView.destroy();}
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/*
	 * Handles ad display on Android device
	 * Banner Type screen
	 */
	private void doAdMob(){
	adView = new AdView(this, AdSize.BANNER, "YOUR_BANNER_AD_UNIT_ID");
	// The banner is appended to the root layout that also holds the web view.
	LinearLayout linear = this.root;
	linear.addView(adView);
	linear.setHorizontalGravity(Gravity.CENTER_HORIZONTAL); 
        AdRequest ar = new AdRequest();
        adView.loadAd(ar);

	//Generate the fires event to resize the container for banner ad
	super.loadUrl("javascript:Ext.Viewport.fireEvent('orientationchange')");

	}
	
	/*
	 * Returns app to original viewport
	 * Called on leave application and on dismiss
	 */
	private void shrink(){
		super.loadUrl("javascript:Ext.Viewport.fireEvent('orientationchange')");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		AdRequest adr = new AdRequest();
		// Each configuration change requests a fresh interstitial, which the listener shows once
		// it arrives.
		interstitial.loadAd(adr);
		super.onConfigurationChanged(newConfig);
	}

}
