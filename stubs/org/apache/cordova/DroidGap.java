// Stand-in for Cordova Android 2.x's DroidGap: an activity showing a web page, with a splash screen.
package org.apache.cordova;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DroidGap extends Activity {

	public WebView appView;
	public LinearLayout root;

	public void init() {
		appView = new WebView(this);
		appView.getSettings().setJavaScriptEnabled(true);
		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		// A view appended below takes its room from the page.
		root.addView(appView, new LinearLayout.LayoutParams(-1, 0, 1));
		setContentView(root);
	}

	public void setIntegerProperty(String name, int value) {
		getIntent().putExtra(name, value);
	}

	public void loadUrl(String url) {
		appView.loadUrl(url);
	}

	public void loadUrl(String url, int time) {
		ImageView splash = new ImageView(this);
		splash.setImageResource(getIntent().getIntExtra("splashscreen", 0));
		setContentView(splash);
		new Handler().postDelayed(() -> setContentView(root), time);
		loadUrl(url);
	}
}
