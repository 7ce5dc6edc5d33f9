// Stand-in for the Google Mobile Ads listener, which no registry here serves: no ad is ever
// served, so none of these is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
