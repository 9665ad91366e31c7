/*
 * Presents five test categories and opens TestActivity with the matching "category" extra, which
 * TestActivity uses to choose between the paragraph list, random sentences and word tests. An
 * interstitial ad manager is created in onCreate and used on back navigation, and its success
 * callback finishes the screen. A native ad is shown on each resume, paused in onPause and
 * destroyed in onDestroy.
 */
package com.velvetix.typingspeedtester.cp.ui.main.trytest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.MyInterstitialAdsManager;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.google.android.gms.ads.nativead.NativeAdView;

public class TestCategoryActivity extends AppCompatActivity {
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
    TextView page_title;
    ImageView back;
    AppCompatImageView paragraph_btn,sentence_btn,alphabet_btn,word_btn,digit_btn;
    MyInterstitialAdsManager interstitialAdManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_category);

        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.test_category);
        back = findViewById(R.id.back);
        // Routed through onBackPressed so the on-screen back arrow follows the same interstitial
        // path as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                onBackPressed();
            }
        });
        // Set before the interstitial manager is created, and set again in BackScreen when the
        // screen closes.
        eu_consent_Helper.is_show_open_ad=true;
        LoadInterstitialAd();
        paragraph_btn = findViewById(R.id.paragraph_btn);
        paragraph_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                // The extra values "paragraph", "sentence", "alphabet", "digit" and "word" must
                // match the strings TestActivity compares against; only "paragraph" and "sentence"
                // have their own branches there, and the other three share the word-test path.
                startActivity(new Intent(TestCategoryActivity.this, TestActivity.class).putExtra("category","paragraph"));
            }
        });
        sentence_btn = findViewById(R.id.sentence_btn);
        sentence_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                startActivity(new Intent(TestCategoryActivity.this, TestActivity.class).putExtra("category","sentence"));

            }
        });
        alphabet_btn = findViewById(R.id.alphabet_btn);
        alphabet_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                startActivity(new Intent(TestCategoryActivity.this, TestActivity.class).putExtra("category","alphabet"));

            }
        });
        digit_btn = findViewById(R.id.digit_btn);
        digit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                startActivity(new Intent(TestCategoryActivity.this, TestActivity.class).putExtra("category","digit"));

            }
        });
        word_btn = findViewById(R.id.word_btn);
        word_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                startActivity(new Intent(TestCategoryActivity.this, TestActivity.class).putExtra("category","word"));

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadNativeAd();
    }

    private void LoadNativeAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
        // Inflated without a parent; a new NativeAdView is made on every resume and handed to
        // AdNetworkClass together with the frame and its surrounding container.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this, frameLayout, ad_layout, adView);
    }

    private void LoadInterstitialAd() {
        // Anonymous subclass: a successful interstitial leads to BackScreen, while a failure does
        // nothing here.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {
            }
        };

    }

    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    @Override
    public void onBackPressed() {
        // Either shows the interstitial, whose success callback runs BackScreen, or calls
        // BackScreen directly; the inherited back handling and a zero transition follow in both
        // cases.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }

        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the shared is_show_open_ad flag, finishes, and turns off the exit animation by passing
     * 0 for both transition resources.
     */
    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
