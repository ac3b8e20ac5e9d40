// Stand-in for the StartApp ad SDK's splash settings, which hold nothing here.
package com.startapp.android.publish.splash;

public class SplashConfig {
}
