/*
 * Robolectric tests of start-up and the home screen. Clicks are checked by the next intent an
 * activity starts, or by following that intent into the new activity. The AppPrefs preferences and
 * FastSave are read directly to confirm what the home screen stores. Purchase tests first run the
 * application's onCreate again with the Play installer, so the Play-user flag is set. They then
 * drive the purchase dialog and the billing callback.
 */
package com.velvetix.typingspeedtester.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.appizona.yehiahd.fastsave.FastSave;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.ui.main.MainActivity;
import com.velvetix.typingspeedtester.cp.ui.main.history.HistoryActivity;
import com.velvetix.typingspeedtester.cp.ui.main.practice.PracticeActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.TestCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Jobs 1 to 5: app start, home, remove ads, exit and info. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity home() {
        return AppHost.start(new Intent(app, MainActivity.class));
    }

    /** The app as Google Play installed it: the application records that at its start. */
    private void installFromPlay() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        // The Play-user flag is stored only in onCreate, so it must run again after the installer
        // changes.
        app.onCreate();
    }

    @Test
    public void launcherShowsSplashThenHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves whichever activity the manifest declares as the launcher, instead of naming
        // SplashActivity.
        launcher.setClassName(app, app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        SplashActivity splash = AppHost.start(launcher);
        // Two-step clock: nothing may start within 8 seconds, and home must start within the next
        // 1.5 seconds.
        AppHost.idle(8_000);
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        AppHost.idle(1_500);
        assertTrue(AppHost.next(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());
        // No Play installer was set in this test, so the flag saved at start must be false.
        assertFalse(ACApplication.IsGooglePlayUser());
    }

    @Test
    public void languageIsSavedAndShownAgain() {
        MainActivity home = home();
        Spinner language = home.findViewById(R.id.language_sp);
        language.setSelection(1);
        // Runs the looper so that the spinner's selection listener fires.
        AppHost.idle(100);
        assertEquals("hi", Constants.LANGUAGE);
        assertEquals("hi", app.getSharedPreferences("AppPrefs", 0).getString("selected_language", null));

        // Resets the static so the next home screen can only get hi back from the saved
        // preference.
        Constants.LANGUAGE = "en";
        Spinner again = home().findViewById(R.id.language_sp);
        AppHost.idle(100);
        assertEquals("Hindi", again.getSelectedItem());
        assertEquals("hi", Constants.LANGUAGE);
    }

    @Test
    public void speakingSwitchSavesItsState() {
        Switch speaking = home().findViewById(R.id.switch_speaking_text);
        // The label and the saved flag follow each toggle, and a new home screen restores the
        // checked state.
        speaking.performClick();
        assertEquals("Speaking Text ON", speaking.getText().toString());
        assertTrue(app.getSharedPreferences("AppPrefs", 0).getBoolean("speaking_enabled", false));
        Switch again = home().findViewById(R.id.switch_speaking_text);
        assertTrue(again.isChecked());
        again.performClick();
        assertEquals("Speaking Text OFF", again.getText().toString());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity home = home();
        int[] buttons = {R.id.practice_btn, R.id.test_btn, R.id.history_btn, R.id.info};
        Class<?>[] screens = {PracticeActivity.class, TestCategoryActivity.class, HistoryActivity.class, InfoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity consumes each intent, so each loop step sees only the screen
            // its own button opened.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void infoShowsTheVersion() {
        MainActivity home = home();
        home.findViewById(R.id.info).performClick();
        InfoActivity info = AppHost.next(home);
        assertEquals("Version 1.32", ((TextView) info.findViewById(R.id.setting_txt_version)).getText().toString());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity home = home();
        // Back opens a confirmation screen instead of closing home.
        home.onBackPressed();
        ExitActivity exit = AppHost.next(home);
        exit.findViewById(R.id.app_exit_btn_no).performClick();
        // No opens a fresh home and finishes the exit screen.
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        home.onBackPressed();
        ExitActivity again = AppHost.next(home);
        again.findViewById(R.id.app_exit_btn_yes).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void purchaseOfferedToPlayUsersAndUnpaidWithoutBilling() {
        installFromPlay();
        MainActivity home = home();
        View ads = home.findViewById(R.id.ads);
        // The purchase icon shows for this online Play install before anything is bought.
        assertEquals(View.VISIBLE, ads.getVisibility());

        ads.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView purchase = confirm.findViewById(R.id.dialog_conform_btn_yes);
        assertEquals("Purchase", purchase.getText().toString());
        purchase.performClick();
        // No billing service answers here, so after the dialog closes nothing has been bought.
        AppHost.idle(2_000);
        assertFalse(confirm.isShowing());
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertFalse(ACApplication.IsAdPurchased());
    }

    private static Purchase purchase(int state) throws Exception {
        // Builds a Purchase from the billing JSON form for the remove-ads product; only
        // purchaseState differs between calls, and the signature is empty.
        return new Purchase("{\"productId\":\"" + eu_consent_Helper.remove_ads_sku + "\",\"purchaseState\":" + state
                + ",\"acknowledged\":true,\"purchaseToken\":\"token\"}", "");
    }

    @Test
    public void reportedPurchaseRemovesAdsButAPendingOneDoesNot() throws Exception {
        installFromPlay();
        MainActivity home = home();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Calls the billing listener directly with an OK result, as the library would after a
        // purchase flow.
        home.onPurchasesUpdated(ok, Collections.singletonList(purchase(4)));
        assertFalse(ACApplication.IsAdPurchased());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ads).getVisibility());

        // The second state must store REMOVE_ADS and hide both the ad area and the purchase icon
        // at once.
        home.onPurchasesUpdated(ok, Collections.singletonList(purchase(1)));
        assertTrue(FastSave.getInstance().getBoolean("REMOVE_ADS", false));
        assertTrue(ACApplication.IsAdPurchased());
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ads).getVisibility());
    }
}
