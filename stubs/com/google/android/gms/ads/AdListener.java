// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app
// calls. It shows no real ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }
    public void onAdFailedToLoad(LoadAdError loadAdError) { }
    public void onAdOpened() { }
    public void onAdClicked() { }
    public void onAdLeftApplication() { }
    public void onAdClosed() { }
}
