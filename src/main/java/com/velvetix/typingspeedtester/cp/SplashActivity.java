/*
 * Holds the system splash, then decides whether to show an interstitial before opening
 * MainActivity. onCreate waits 1 s and runs mRunnable, and SetView waits a further 5 s before
 * choosing a path. Purchased, offline or non-Play users take ContinueWithoutAdsProcess, which
 * opens home after 3 s. The others go through the consent flow (DoConsentProcess, LoadConsentForm)
 * to ContinueAdsProcess, which loads an interstitial with a 15 s fallback. The ad path's timers
 * and load callbacks share Ad_Show, and HomeScreen or HomeScreenWithoutFinish clears it, so the
 * first of them to fire is the only one that opens home.
 */
package com.velvetix.typingspeedtester.cp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.velvetix.typingspeedtester.cp.ui.main.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {

    String TAG = "SplashActivity :";
    /**
     * This is in seconds and multiplied by 1000 when posted, so 3 gives a 3000 ms delay.
     */
    int waiting_second = 3;
    /**
     * This is true while the ad path still owes the user the home screen. It is set when the load
     * starts and cleared by whichever route opens MainActivity first.
     */
    boolean Ad_Show = false;
    boolean in_app_check = false;
    AdRequest interstitial_adRequest;
    InterstitialAd ad_mob_interstitial;
    /**
     * This only turns false in LoadConsentForm, just before the consent form is shown, so the form
     * is not hidden under the splash.
     */
    private boolean keepSplashOn = true;

    private final int SPLASH_API_DELAY = 1000;

    ConsentInformation mConsentInformation;
    ConsentForm mConsentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash library requires installSplashScreen to run before super.onCreate.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
            @Override
            public boolean shouldKeepOnScreen() {
                return keepSplashOn;
            }
        });
        // Short delay before starting the consent / ads flow
        new Handler().postDelayed(mRunnable, SPLASH_API_DELAY);
    }

    final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The shared flag is reset at the start of each splash run. Closing the splash
            // interstitial sets it true again.
            eu_consent_Helper.is_show_open_ad = false;
            SetView();
        }
    };

    private void SetView() {
        // The purchase state is read once here, and the runnable posted below uses this snapshot 5
        // s later.
        in_app_check = ACApplication.IsAdPurchased();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (in_app_check) {
                    // The purchase is recorded under REMOVE_ADS_KEY, which ErrorProcess reads
                    // later.
                    FastSave.getInstance().saveBoolean(eu_consent_Helper.REMOVE_ADS_KEY, true);
                    ContinueWithoutAdsProcess();
                } else {
                    if (EUGeneralClass.isOnline(SplashActivity.this)) {
                        if (ACApplication.IsGooglePlayUser())
                            DoConsentProcess();
                        else
                            ContinueWithoutAdsProcess();
                    } else {
                        ContinueWithoutAdsProcess();
                    }
                }
            }
        }, 5000);
    }

    private void DoConsentProcess() {


        // The consent request is built with the under-age-of-consent tag set to false.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        mConsentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        // The consent information state was updated.
                        // You are now ready to check if a form is available.

                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            // EEA_USER_KEY records whether consent applies. It is forced to true
                            // below whenever a form is available, even when the status was
                            // NOT_REQUIRED.
                            FastSave.getInstance().saveBoolean(eu_consent_Helper.EEA_USER_KEY, false);
                            Log.e(TAG, "User Consent not required!");
                        } else {
                            FastSave.getInstance().saveBoolean(eu_consent_Helper.EEA_USER_KEY, true);
                            Log.e(TAG, "User Consent required!");
                        }

                        if (mConsentInformation.isConsentFormAvailable()) {
                            Log.e(TAG, "Consent Form needed!");
                            FastSave.getInstance().saveBoolean(eu_consent_Helper.EEA_USER_KEY, true);

                            // After a form has been dismissed once, the saved flag makes later
                            // launches skip the form and go straight to ads.
                            if (FastSave.getInstance().getBoolean(eu_consent_Helper.ADS_CONSENT_SET_KEY, false)) {
                                Log.e(TAG, "Consent already set!");
                                ContinueAdsProcess();
                            } else {
                                LoadConsentForm();
                            }
                        } else {
                            Log.e(TAG, "Consent From not needed!");
                            ContinueAdsProcess();
                        }

                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.
                        Log.e(TAG, "Consent From Failure!");
                        // A failed status update takes the same fallback as a form load failure.
                        ErrorProcess();
                    }
                });

    }

    public void LoadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        mConsentForm = consentForm;
                        // When the status is not REQUIRED the form is not shown and the ads flow
                        // goes on at once.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // The splash must be released here, or the consent form would stay
                            // covered by it.
                            keepSplashOn = false;
                            mConsentForm.show(
                                    SplashActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Handle dismissal by reloading form.
                                            LoadConsentForm();
                                            // The flag is saved on every dismissal, whatever the
                                            // user chose in the form.
                                            FastSave.getInstance().saveBoolean(eu_consent_Helper.ADS_CONSENT_SET_KEY, true);
                                            ContinueAdsProcess();
                                        }
                                    });
                        } else {
                            ContinueAdsProcess();
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error
                        Log.e(TAG, "Consent From Failure!");
                        ErrorProcess();
                    }
                }
        );
    }

    private void ErrorProcess() {
        // Any consent failure still continues to ads unless REMOVE_ADS_KEY was saved as true.
        if (!FastSave.getInstance().getBoolean(eu_consent_Helper.REMOVE_ADS_KEY, false)) {
            ContinueAdsProcess();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    /**
     * Returns the MD5 of the string's bytes in the platform default charset, as 32 lowercase hex
     * digits, or "" if MD5 is unavailable.
     */
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking turns a signed byte into 0..255. For example, byte -1 becomes 255, which
                // gives "ff", and byte 10 gives "a", which the loop pads to "0a".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void ContinueAdsProcess() {
        Log.e("SplashScreen", "Continue Ads process call!");
        // Eligibility here comes from the FastSave flag, not from IsGooglePlayUser. A false or
        // missing flag sends the user to the no-ads path.
        if (FastSave.getInstance().getBoolean(eu_consent_Helper.GOOGLE_PLAY_STORE_USER_KEY, false)) {
            // bind admob ad
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    if (Ad_Show) {
                        HomeScreen();
                    }
                }
            }, 15 * 1000);
            LoadAdMobInterstitialAd();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    private void ContinueWithoutAdsProcess() {
        eu_consent_Helper.is_ad_closed = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                HomeScreen();
            }
        }, waiting_second * 1000);
    }

    private void LoadAdMobInterstitialAd() {

        interstitial_adRequest = new AdRequest.Builder().build();
        // Ad_Show is set before the load starts, so the 15 s timer and both load callbacks see it.
        Ad_Show = true;
        InterstitialAd.load(this, eu_consent_Helper.admob_interstial_ad_id, interstitial_adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ad_mob_interstitial = interstitialAd;
                        if (Ad_Show) {
                            // In the background nothing happens and Ad_Show stays true, so the 15
                            // s timer opens home instead.
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                // MainActivity starts under the ad, and the splash stays open
                                // until the ad closes. Clearing Ad_Show before showing also stops
                                // the pending timer from opening home a second time.
                                HomeScreenWithoutFinish();
                                Ad_Show = false;
                                DisplayInterstitialAd();
                                overridePendingTransition(0, 0);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        ad_mob_interstitial = null;
                        eu_consent_Helper.is_ad_closed = true;
                        // After a failed load, home opens 3 s later unless another route already
                        // did it.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            public void run() {
                                if (Ad_Show) {
                                    HomeScreen();
                                }
                            }
                        }, 3 * 1000);
                    }
                });
    }

    private void DisplayInterstitialAd() {
        if (ad_mob_interstitial != null) {
            ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.e("TAG", "The ad was dismissed.");
                    // Finishing the splash when the ad closes reveals the MainActivity that was
                    // started underneath.
                    finish();
                    overridePendingTransition(0, 0);
                    eu_consent_Helper.is_ad_closed = true;
                    // This marks that the splash interstitial has closed. Only this path sets the
                    // flag to true.
                    eu_consent_Helper.is_show_open_ad = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("TAG", "The ad failed to show.");
                    // The home screen is already open under it, so the splash closes as on dismissal.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The reference is dropped once the ad appears, because an interstitial can be
                    // shown only once.
                    ad_mob_interstitial = null;
                    Log.e("TAG", "The ad was shown.");
                }
            });
        }
        ad_mob_interstitial.show(this);
        eu_consent_Helper.is_show_open_ad = false;
    }

    private void HomeScreenWithoutFinish() {
        Ad_Show = false;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
    }

    private void HomeScreen() {
        Ad_Show = false;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing here keeps Back from returning to the splash.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back on the splash ends the whole process, not just this screen.
        ExitApp();
    }

    private void ExitApp() {
        moveTaskToBack(true);
        finish();
        // Killing the process and calling System.exit means no later lifecycle callbacks run.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
