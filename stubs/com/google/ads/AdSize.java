// Stand-in for the AdMob SDK's AdSize: BANNER, which AdView shows at 320 by 50 dp.
package com.google.ads;

public enum AdSize {
	BANNER
}
