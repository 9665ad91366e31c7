/*
 * Robolectric checks of when ad areas appear. Before each test the installer is set to the Play
 * store and the application's onCreate runs again, which saves the Play-user flag. Tests open
 * screens, advance the main looper, and then inspect ad_layout, the splash flow, a subclassed
 * interstitial manager, the offline state and a stored removal purchase.
 */
package com.velvetix.typingspeedtester.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.velvetix.typingspeedtester.cp.ui.main.MainActivity;
import com.velvetix.typingspeedtester.cp.ui.main.history.HistoryActivity;
import com.velvetix.typingspeedtester.cp.ui.main.practice.PracticeActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.TestCategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: ads for online Play users who have not bought their removal; no ad is ever served here. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Class<?>[] screens = {MainActivity.class, PracticeActivity.class, TestCategoryActivity.class, HistoryActivity.class};

    @Before
    public void installFromPlay() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        // Setting the installer alone changes nothing; the flag is written in onCreate, so it must
        // run again.
        app.onCreate();
    }

    private ViewGroup adArea(Class<?> screen) {
        Activity activity = AppHost.start(new Intent(app, screen));
        // One second of frames lets posted and delayed main-thread work finish before the ad area
        // is read.
        AppHost.idle(1_000);
        return activity.findViewById(R.id.ad_layout);
    }

    @Test
    public void adAreasStayEmptyForPlayUsers() {
        assertTrue(ACApplication.IsGooglePlayUser());
        for (Class<?> screen : screens) {
            ViewGroup ads = adArea(screen);
            assertEquals(screen.getSimpleName(), View.VISIBLE, ads.getVisibility());
            for (int i = 0; i < ads.getChildCount(); i++) {
                View child = ads.getChildAt(i);
                // A nested container must have no children, while a plain child view counts as
                // zero.
                assertEquals(screen.getSimpleName(), 0, child instanceof ViewGroup ? ((ViewGroup) child).getChildCount() : 0);
            }
        }
        ViewGroup home = adArea(MainActivity.class);
        // The banner view is still added as the last child even though nothing loads into it.
        assertTrue(home.getChildAt(home.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void splashAsksConsentThenGoesHomeWhenNoAdLoads() {
        SplashActivity splash = AppHost.start(new Intent(app, SplashActivity.class));
        // 9.5 seconds is past the splash wait; HomeTest shows that nothing has started at 8
        // seconds.
        AppHost.idle(9_500);
        assertTrue(AppHost.next(splash) instanceof MainActivity);
        // The default of true makes this fail unless the consent flow actually stored false.
        assertFalse(FastSave.getInstance().getBoolean(eu_consent_Helper.EEA_USER_KEY, true));
    }

    @Test
    public void dueInterstitialThatDidNotLoadStillLetsTheCallerGoOn() {
        boolean[] done = {false};
        MyInterstitialAdsManager interstitial = new MyInterstitialAdsManager(app) {
            @Override
            public void onSuccessInterstitialAd() {
                done[0] = true;
            }

            @Override
            public void onFailedInterstitialAd() {
            }
        };
        Activity home = AppHost.start(new Intent(app, MainActivity.class));
        AppHost.idle(1_000);
        interstitial.ShowInterstitialAd(home);
        // A due interstitial that never loaded must still report success, or the caller would
        // never move on.
        assertTrue(done[0]);
    }

    @Test
    public void offlineUsersGetNoAdsNorPurchaseIcon() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes EUGeneralClass.isOnline return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity home = AppHost.start(new Intent(app, MainActivity.class));
        AppHost.idle(1_000);
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ads).getVisibility());
    }

    @Test
    public void purchasedRemovalHidesAdAreas() {
        // Writes the raw key text, which must equal eu_consent_Helper.REMOVE_ADS_KEY for
        // IsAdPurchased to see it.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        for (Class<?> screen : screens) {
            assertEquals(screen.getSimpleName(), View.GONE, adArea(screen).getVisibility());
        }
    }
}
