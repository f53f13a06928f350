package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the mobile ads SDK's rewarded ad: with no ad network every load fails, so no
 * instance reaches the app.
 */
public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Always fails at once, unlike the SDK, which requests an ad.
        callback.onAdFailedToLoad(new LoadAdError());
    }
}
