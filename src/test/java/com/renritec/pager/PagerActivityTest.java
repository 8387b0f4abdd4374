/*
 * Robolectric tests that build and resume a PagerActivity, then advance virtual main-looper time
 * to check its timed behaviour: the splash screen over the page, the keyboard bridge exposed to
 * page script, the interstitial dialog, the banner and rotation. ClickShadow replaces AudioManager
 * so the test can read which sound effect was played. lastUrl reads the web view's last loaded
 * URL, and idle runs the tasks that fall due within the given seconds.
 */
package com.renritec.pager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PagerActivityTest.ClickShadow.class)
public class PagerActivityTest {

	/**
	 * The URL the page is sent to redo its layout, expected after the interstitial closes and
	 * after the banner arrives.
	 */
	static final String RELAYOUT = "javascript:Ext.Viewport.fireEvent('orientationchange')";

	@Implements(AudioManager.class)
	public static class ClickShadow extends ShadowAudioManager {
		/**
		 * Stays -1 until playSoundEffect runs; it is static so a test can read it without the
		 * shadow instance.
		 */
		static int played = -1;

		@Implementation
		protected void playSoundEffect(int effect) {
			played = effect;
		}
	}

	/**
	 * JUnit makes a new test object for each test, so every test gets a freshly created, started
	 * and resumed activity.
	 */
	ActivityController<PagerActivity> controller = Robolectric.buildActivity(PagerActivity.class).setup();
	PagerActivity activity = controller.get();

	String lastUrl() {
		return shadowOf(activity.appView).getLastLoadedUrl();
	}

	/**
	 * idle(0) runs only tasks already due; idle(8) also runs those posted up to 8 seconds ahead.
	 */
	void idle(int seconds) {
		ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
	}

	@Test
	public void startShowsSplashFor8SecondsOverThePage() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals("file:///android_asset/www/index.html", lastUrl());
		assertTrue(content.getChildAt(0) instanceof ImageView);
		// The splash's delayed swap back to root falls due at 8 seconds.
		idle(8);
		assertSame(activity.root, content.getChildAt(0));
	}

	@Test
	public void pageScriptShowsAndHidesKeyboardAndClicks() throws Exception {
		for (String name : "sKB hKB vKB".split(" ")) {
			assertTrue(KeyBoard.class.getMethod(name).isAnnotationPresent(JavascriptInterface.class));
		}
		KeyBoard kb = (KeyBoard) shadowOf(activity.appView).getJavascriptInterface("KB");
		ShadowInputMethodManager imm = shadowOf(activity.getSystemService(InputMethodManager.class));
		kb.sKB();
		assertTrue(imm.isSoftInputVisible());
		kb.hKB();
		assertFalse(imm.isSoftInputVisible());
		kb.vKB();
		assertEquals(AudioManager.FX_KEY_CLICK, ClickShadow.played);
	}

	@Test
	public void interstitialShowsThenRelaysPageAndClosesBeforeBanner() {
		// Dismissing the dialog makes the stub call onDismissScreen, and idle(0) then runs any
		// work that call posted.
		ShadowDialog.getLatestDialog().dismiss();
		idle(0);
		assertEquals(RELAYOUT, lastUrl());
		// The activity is destroyed before the 4 second banner mark, and after it the last URL is
		// javascript:j().
		controller.destroy();
		idle(4);
		assertEquals("javascript:j()", lastUrl());
	}

	@Test
	public void bannerComesAfter4SecondsAndCloseDestroysIt() {
		idle(4);
		View banner = activity.root.getChildAt(1);
		assertEquals(Gravity.CENTER_HORIZONTAL, activity.root.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(RELAYOUT, lastUrl());
		controller.destroy();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void rotationKeepsActivityAndShowsFreshInterstitial() {
		ShadowDialog.getLatestDialog().dismiss();
		// The assertSame below shows that the configuration change keeps the activity instead of
		// recreating it.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		idle(0);
		assertSame(activity, controller.get());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
