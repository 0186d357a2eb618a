// Stand-in for the ad service: the listener's callbacks do nothing until a screen overrides them.
// f() is called when a shown interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void f() {
    }

    public void k() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
