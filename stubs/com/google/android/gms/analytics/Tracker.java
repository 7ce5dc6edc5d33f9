// Stand-in for the Google Analytics tracker, which no registry here serves: it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

	public void enableExceptionReporting(boolean enabled) {
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
	}

	public void enableAutoActivityTracking(boolean enabled) {
	}
}
