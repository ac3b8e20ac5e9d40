// Stand-in for the AdMob SDK's banner view: a plain empty view, as no ad server is reachable.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** With no ad server there is no ad to show, so the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
