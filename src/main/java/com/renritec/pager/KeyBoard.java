/*
 * Exposes three no-argument methods for page script: show or hide the soft keyboard for the given
 * web view, and play the key-click sound, fetching each system service from the activity on every
 * call.
 */
package com.renritec.pager;

import android.content.Context;
import android.media.AudioManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.apache.cordova.DroidGap;

public class KeyBoard {

	private WebView mAppView;
	private DroidGap mGap;

	public KeyBoard(DroidGap gap, WebView view) {
		mAppView = view;
		mGap = gap;
	}

	/**
	 * Show soft keyboard.
	 *
	 */
	@JavascriptInterface
	public void sKB() {
		InputMethodManager mgr = (InputMethodManager) mGap.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
		mgr.showSoftInput(mAppView, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Hide soft keyboard.
	 *
	 */
	@JavascriptInterface
	public void hKB() {
		InputMethodManager mgr = (InputMethodManager) mGap.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding works through the view's window token, with no flags.
		mgr.hideSoftInputFromWindow(mAppView.getWindowToken(), 0);
	}

	/**
	 * Play a click sound.
	 *
	 */
	@JavascriptInterface
	public void vKB() {
		AudioManager audio = (AudioManager) mGap.getSystemService(Context.AUDIO_SERVICE);
		audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
	}
}
