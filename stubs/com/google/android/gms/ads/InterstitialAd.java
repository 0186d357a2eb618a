// Stand-in for the ad service: loading makes the ad ready at once, and showing it closes it at
// once, since there is no ad network here, calling the listener's onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Ready at once here; the real ad loads asynchronously.
        loaded = true;
    }

    /** Whether a loaded ad is ready to show. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ready ad, which closes at once. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
