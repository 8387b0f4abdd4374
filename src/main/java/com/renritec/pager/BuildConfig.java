package com.renritec.pager;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
