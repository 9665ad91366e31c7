/*
 * Loads one interstitial ad into a static slot shared by every instance, and shows it when a
 * subclass asks, reporting the outcome through two abstract callbacks. Constructing any subclass
 * starts a load, but only when ads are not purchased, the user is a Play user and the device is
 * online. ShowInterstitialAd either displays the loaded ad or, when there is no ad or the app is
 * in the background, calls onSuccessInterstitialAd at once. Once an ad is shown, the slot is
 * cleared and a new load starts with the context of the previous load.
 */
package com.velvetix.typingspeedtester.cp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class MyInterstitialAdsManager {

    /**
     * Null means no ad is ready. It is set when a load succeeds and cleared when the ad is shown
     * or a load fails.
     */
    public static InterstitialAd mInterstitialAd;

    /** The manager that showed the shared ad last; its callbacks get the ad's outcome. */
    private static MyInterstitialAdsManager showingManager;

    public MyInterstitialAdsManager(Context context) {
        if (!ACApplication.IsAdPurchased()) {
            if (ACApplication.IsGooglePlayUser()) {
                if (EUGeneralClass.isOnline(context))
                    LoadInterstitialAd(context);
            }
        }
    }

    private void LoadInterstitialAd(final Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each successful load replaces the shared ad. Its callbacks read showingManager when the
        // event fires, not the instance that loaded the ad, so the outcome reaches whichever
        // manager displayed it.
        InterstitialAd.load(context, eu_consent_Helper.admob_interstial_ad_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                Log.e("InterstitialAdsManager", "Interstitial Ad Loaded!");
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        showingManager.onSuccessInterstitialAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        showingManager.onFailedInterstitialAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG", "The ad was shown.");
                        // The slot is cleared as soon as the ad appears, so a second
                        // ShowInterstitialAd before the reload finishes takes the no-ad branch.
                        mInterstitialAd = null;
                        // Interstitial ad only show onetime so reload new one
                        LoadInterstitialAd(context);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                mInterstitialAd = null;
            }
        });
    }

    /**
     * When an ad is due but none is loaded, the caller is told of success, so it can move on.
     */
    public void ShowInterstitialAd(Activity activity) {
        if (!ACApplication.IsAdPurchased()) {
            if (ACApplication.IsGooglePlayUser()) {
                if (mInterstitialAd != null) {
                    // The ad is displayed only while the process is at least STARTED. In the
                    // background the ad is kept for later and the caller is told of success.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        DisplayInterstitialAd(activity);
                    } else
                        onSuccessInterstitialAd();

                } else
                    onSuccessInterstitialAd();
            } else
                onSuccessInterstitialAd();
        } else
            onSuccessInterstitialAd();
    }


    private void DisplayInterstitialAd(Activity activity) {
        if (mInterstitialAd != null) {
            // This must be set before show, so that dismissal or failure callbacks reach this
            // instance.
            showingManager = this;
            mInterstitialAd.show(activity);
        }
        // This runs even when the slot was empty and nothing was shown.
        eu_consent_Helper.is_show_open_ad = false;
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();

}
