/*
 * Home screen of a typing test app. It sends taps to the practice, test, history and info screens.
 * It stores the chosen language and the speaking-text switch in the "AppPrefs" preferences, and it
 * shows either a banner or a rectangle ad depending on the space left in the layout. It also sells
 * a one-time remove-ads product through Play Billing. The billing callbacks write the REMOVE_ADS
 * flag in FastSave and hide the ad views. ShowHideAdFreeIcon reads that flag on every resume, so
 * onCreate must build the billing client and views before onResume runs.
 */
package com.velvetix.typingspeedtester.cp.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.test.espresso.core.internal.deps.guava.collect.ImmutableList;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.appizona.yehiahd.fastsave.FastSave;
import com.velvetix.typingspeedtester.cp.ACApplication;
import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.EUGeneralClass;
import com.velvetix.typingspeedtester.cp.ExitActivity;
import com.velvetix.typingspeedtester.cp.InfoActivity;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.velvetix.typingspeedtester.cp.ui.main.history.HistoryActivity;
import com.velvetix.typingspeedtester.cp.ui.main.practice.PracticeActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.TestCategoryActivity;
import com.github.javiersantos.appupdater.AppUpdater;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own PurchasesUpdatedListener, so the result of every billing flow it
 * launches comes back through onPurchasesUpdated.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    ConnectivityManager cm;
    /**
     * Built once in InAppBillingSetup and then shared by the purchase query, the product details
     * query, the billing flow launch and purchase acknowledgement.
     */
    private BillingClient mBillingClient;
    AppCompatSpinner language_sp;
    Animation  push_animation;
    RelativeLayout rel_banner, rel_rect_banner,rl_main, setting_main_layout,rl_act, ad_layout;
    /**
     * Fades from fully opaque to half opacity, and it is started on each tapped image button as
     * press feedback before the next screen opens.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
    AppCompatImageView practice_btn, test_btn, history_btn, info, ads;
    Switch switchSpeakingText;
    /**
     * Assigned in onCreate and read again in setSavedLanguageSpinnerSelection, which relies on
     * onCreate having run before onResume.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        rel_banner = findViewById(R.id.rel_banner);
        rel_rect_banner = findViewById(R.id.rel_rect_banner);
        rl_main = findViewById(R.id.rel_main);
        setting_main_layout = findViewById(R.id.setting_main_layout);
        rl_act = findViewById(R.id.rl_act);
        ad_layout = findViewById(R.id.ad_layout);
        language_sp = findViewById(R.id.language_sp);
        cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);

        //for update dialog
        AppUpdater appUpdater = new AppUpdater(this);
        appUpdater.start();

        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        // Billing is set up before the views are wired, so the client exists by the time the
        // purchase icon can be tapped.
        InAppBillingSetup();


        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Null when the user has never picked a language, and in that case the spinner keeps its
        // default first entry.
        String savedLanguage = sharedPreferences.getString("selected_language", null);

        // The display names here and the codes below are parallel lists, so index i in one pairs
        // with index i in the other; for example "Gujarati" at index 2 maps to "gj". Adding a
        // language means appending to both lists in the same order, and also to the list in
        // setSavedLanguageSpinnerSelection.
        ArrayList<String> languages = new ArrayList<>();
        languages.add("English");
        languages.add("Hindi");
        languages.add("Gujarati");
        languages.add("Spanish");
        languages.add("French");
        final ArrayList<String> lan_code = new ArrayList<>();
        lan_code.add("en");
        lan_code.add("hi");
        lan_code.add("gj");
        lan_code.add("sp");
        lan_code.add("fr");


        if (savedLanguage != null) {
            // A saved code that is not in the list gives -1, and the selection is then left
            // unchanged.
            int position = lan_code.indexOf(savedLanguage);
            if (position != -1) {
                language_sp.setSelection(position);
            }
        }


        ArrayAdapter<String> languageAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, languages);
        languageAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        // One editor is shared by the spinner and switch listeners, and each apply writes whatever
        // has been put into it so far.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        language_sp.setAdapter(languageAdapter);
        // Android also calls onItemSelected for the initial or programmatically set selection, so
        // Constants.LANGUAGE is filled in even if the user never touches the spinner (for example
        // "en" at position 0 when nothing is saved).
        language_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps to a code through lan_code; position 4 stores "fr" under
                // selected_language and makes it the app-wide language.
                Constants.LANGUAGE = lan_code.get(position);
                editor.putString("selected_language", Constants.LANGUAGE);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        switchSpeakingText = findViewById(R.id.switch_speaking_text);
        // Defaults to false, so the switch starts at "Speaking Text OFF" until the user turns it
        // on once.
        boolean isSpeakingEnabled = sharedPreferences.getBoolean("speaking_enabled", false);
        switchSpeakingText.setChecked(isSpeakingEnabled);
        // Update the switch appearance based on the saved state
        if (isSpeakingEnabled) {
            switchSpeakingText.setText("Speaking Text ON");
        } else {
            switchSpeakingText.setText("Speaking Text OFF");
        }
        // Handle switch state changes
        switchSpeakingText.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switchSpeakingText.setText("Speaking Text ON");
                editor.putBoolean("speaking_enabled", true); // Save state
            } else {
                switchSpeakingText.setText("Speaking Text OFF");
                editor.putBoolean("speaking_enabled", false); // Save state
            }
            editor.apply(); // Apply changes
        });


        practice_btn = findViewById(R.id.practice_btn);
        practice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                startActivity(new Intent(MainActivity.this, PracticeActivity.class));
            }
        });

        test_btn = findViewById(R.id.test_btn);
        test_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                startActivity(new Intent(MainActivity.this, TestCategoryActivity.class));
            }
        });
        history_btn = findViewById(R.id.history_btn);
        history_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                startActivity(new Intent(MainActivity.this, HistoryActivity.class));
            }
        });
        info = findViewById(R.id.info);
        info.setOnClickListener(view -> {
            view.startAnimation(buttonClick);
            startActivity(new Intent(MainActivity.this, InfoActivity.class));
        });


        // The remove-ads icon; its visibility is decided later by ShowHideAdFreeIcon and
        // HideViews, not here.
        ads = findViewById(R.id.ads);
        ads.setOnClickListener(view -> {
            view.startAnimation(buttonClick);
            // The tap only opens a confirmation dialog; the purchase flow starts only from that
            // dialog's Purchase button.
            ConformPurchaseDialog();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen resets the difficulty to "easy", so a level chosen in a test
        // screen does not carry over to the next visit.
        Constants.LEVEL = "easy";
        // Applies the saved language again now that the adapter has been attached in onCreate.
        setSavedLanguageSpinnerSelection();
        AdMobConsent();

    }

    /**
     * Repeats the code list from onCreate, and it must stay in the same order as the spinner's
     * display names or the wrong entry is selected.
     */
    private void setSavedLanguageSpinnerSelection() {
        String savedLanguage = sharedPreferences.getString("selected_language", null);
        // Set spinner selection based on saved language code
        ArrayList<String> lan_code = new ArrayList<>();
        lan_code.add("en");
        lan_code.add("hi");
        lan_code.add("gj");
        lan_code.add("sp");
        lan_code.add("fr");

        if (savedLanguage != null) {
            int position = lan_code.indexOf(savedLanguage);
            if (position != -1) {
                language_sp.setSelection(position);
            }
        }
    }


    private void AdMobConsent() {
        // The flag is set before the ad views are loaded, and the ad-free icon is updated after
        // them.
        eu_consent_Helper.is_ad_closed = true;
        AdsProcess();
        ShowHideAdFreeIcon();
    }

    //for ads show or hide on device check
    private void AdsProcess() {
        // Installs that are not from Google Play get neither ads nor the purchase icon.
        if (ACApplication.IsGooglePlayUser()) {
            LoadBannerOrRectBanner();
        } else {
            HideViews();
        }
    }

    /**
     * Hides the whole ad container and the purchase icon. The billing callbacks call it once the
     * remove-ads product is known to be owned.
     */
    private void HideViews() { //to remove ads and purchase button
        ad_layout.setVisibility(View.GONE);
        ads = findViewById(R.id.ads);
        ads.setVisibility(View.GONE);
    }

    private void LoadBannerOrRectBanner() {
        //for know the banner or rectangle
        rl_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Ensure we don't get called again
                rl_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Now that the view's dimensions have been calculated, we can safely access them
                int containerHeight = rl_main.getHeight();
                int settings_height = setting_main_layout.getHeight();
                int act_height_rect = rl_act.getHeight();
                int padding = getResources().getDimensionPixelSize(R.dimen.normalPadding);
                int RectHeight = getResources().getDimensionPixelSize(R.dimen.ad_rectangle_height);
                // Space left for an ad below the settings and activity blocks. For example, a 1600
                // px container minus 300 settings, 16 padding and 800 activity leaves 484; if the
                // rectangle needs 250, the rectangle ad is loaded.
                int remainingHeight = containerHeight - settings_height - padding - act_height_rect;

                // The comparison is strictly greater, so space exactly equal to the rectangle
                // height falls back to the plain banner.
                if (remainingHeight > RectHeight) {
                    LoadBannerRectangleAd();
                    // Both ad types load into ad_layout, and the holder for the type not chosen is
                    // hidden.
                    rel_banner.setVisibility(View.GONE);
                } else {
                    LoadBannerAd();
                    rel_rect_banner.setVisibility(View.GONE);
                }

            }
        });
    }

    private void LoadBannerAd() {
        // Banner and rectangle share the same ad_layout container, and AdNetworkClass handles the
        // actual loading.
        AdNetworkClass.ShowBannerAd(MainActivity.this, findViewById(R.id.ad_layout));
    }

    private void LoadBannerRectangleAd() {
        AdNetworkClass.ShowBannerRectangleAd(MainActivity.this, findViewById(R.id.ad_layout));
    }

    private void ShowHideAdFreeIcon() {
        // The purchase icon is shown only when the device is online, the app came from Google Play
        // and REMOVE_ADS has not been saved; every other case hides it.
        if (EUGeneralClass.isOnline(this)) {
            if (ACApplication.IsGooglePlayUser()) {
                //to get ads free as in app purchase.
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    ads.setVisibility(View.VISIBLE);
                } else {
                    ads.setVisibility(View.GONE);
                }
            } else {
                ads.setVisibility(View.GONE);
            }
        } else {
            ads.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens ExitActivity instead of closing the app directly, and this activity is not
        // finished here.
        Intent exitIntent = new Intent(MainActivity.this, ExitActivity.class);
        startActivity(exitIntent);
    }


    //set up google play billing client
    private void InAppBillingSetup() {
        // Enabling pending purchases for one-time products lets purchases that are not yet paid
        // reach the listener in a PENDING state, which handlePurchase does not act on.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build();
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases(pendingPurchasesParams)
                .setListener(this)
                .build();
        // Both connection callbacks are empty, so nothing happens when setup finishes or the
        // service disconnects.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }
        });
        // Restores the REMOVE_ADS flag from purchases the Play account already owns.
        queryPurchases();
    }

    private void ConformPurchaseDialog() {
        // Reuses the dialog_rate layout and overwrites its header, message and button texts for
        // the purchase prompt.
        final Dialog conform_dialog = new Dialog(this, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);

        Button conform_dialog_btn_yes = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button conform_dialog_btn_no = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        TextView dialog_conform_txt_header = conform_dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView dialog_conform_txt_message = conform_dialog.findViewById(R.id.dialog_conform_txt_message);
        dialog_conform_txt_header.setText("In-App Purchase");
        dialog_conform_txt_message.setText("With purchasing this item all ads from application will be removed.");

        conform_dialog_btn_yes.setText("Purchase");
        conform_dialog_btn_no.setText("Cancel");

        conform_dialog_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from starting the purchase is only printed, and the dialog is
                // dismissed whether or not the purchase started.
                try {
                    InAppPurchase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });

        conform_dialog_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                conform_dialog.dismiss();
            }
        });
        conform_dialog.show();
    }

    private void InAppPurchase() {
        // Asks Play for the details of the single remove-ads product as a one-time in-app product;
        // nothing is launched until the details come back.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(eu_consent_Helper.remove_ads_sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        // An empty list means the product was not returned, so no billing flow
                        // opens and the user sees nothing.
                        for (ProductDetails productDetails : productDetailsList) {
                            // Getting the product ID from the productDetails object
                            String productId = productDetails.getProductId();
                            // Launches the flow only for the entry whose ID matches the remove-ads
                            // product.
                            if (eu_consent_Helper.remove_ads_sku.equals(productId)) {
                                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                                        ImmutableList.of(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(productDetails)
                                                        .build()
                                        );
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();
                                // The final outcome of the purchase is delivered later to
                                // onPurchasesUpdated; the result returned here only says whether
                                // the flow could be shown.
                                BillingResult billingResult1 = mBillingClient.launchBillingFlow(MainActivity.this, billingFlowParams);
                                int responseCode = billingResult1.getResponseCode();
                            }
                        }
                    }
                }
        );
    }

    //check the item is already purchase or Not
    private void queryPurchases() {
        // For each owned purchase that includes the remove-ads product, saves the flag and hides
        // the ad views. An empty list leaves everything unchanged.
        PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                List<Purchase> purchases = list;
                if (purchases == null) {
                    return;
                }
                if (!purchases.isEmpty()) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().contains(eu_consent_Helper.remove_ads_sku)) {
                            FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                            HideViews();
                        }
                    }
                }
            }
        };
        // Only in-app products are queried, which matches the product type used in InAppPurchase.
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP) // For in-app purchases
                .build();
        mBillingClient.queryPurchasesAsync(queryPurchasesParams, purchasesResponseListener);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // A successful result with purchases sends each one to handlePurchase; a successful result
        // with a null list does nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // If Play reports the item as already owned, it is treated like a completed purchase,
            // so ads disappear without a new payment.
            FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
            HideViews();
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Only purchases in the PURCHASED state are handled; a pending purchase is ignored here
        // until a later update arrives with it completed.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    Log.e("result", billingResult.getResponseCode() + "" + "::" + billingResult.getDebugMessage());
                    // The flag is saved only after Play confirms the acknowledgement with OK, and
                    // any other code is only logged.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                        HideViews();
                    }
                }
            };
            // A purchase not yet acknowledged goes through acknowledgement first and unlocks in
            // its callback; one that is already acknowledged unlocks immediately if it contains
            // the remove-ads product.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            } else if (purchase.getProducts().contains(eu_consent_Helper.remove_ads_sku)) {
                FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                HideViews();
            }
        }
    }

}
