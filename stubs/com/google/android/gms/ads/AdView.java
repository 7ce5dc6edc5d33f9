// Stand-in for the Google Mobile Ads banner, which no registry here serves: a View that layouts
// can hold, which loads and shows no ad and so takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad is ever served, so nothing is loaded. */
	public void loadAd(AdRequest request) {
	}
}
