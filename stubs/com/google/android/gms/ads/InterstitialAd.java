// Stand-in for the AdMob interstitial (play-services-ads is not served here). No ad is ever
// served: it never becomes loaded, so show() is never reached by its callers.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
