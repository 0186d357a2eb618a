// Stand-in for the ad service: the listener's callbacks do nothing until a screen overrides them.
// onAdClosed() is called when a shown interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
