// Stand-in for the StartApp ad SDK: initialising it does nothing, as no ad server is reachable.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String devId, String appId, boolean returnAds) {
	}
}
