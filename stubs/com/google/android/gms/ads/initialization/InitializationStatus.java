// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app
// calls. It shows no real ads.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's adapter status map.
 */
public interface InitializationStatus {
}
