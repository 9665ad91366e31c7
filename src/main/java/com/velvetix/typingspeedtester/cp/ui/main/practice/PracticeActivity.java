/*
 * Practice menu that starts one typing test per button and shows a native ad. Paragraph and
 * sentence tests have their own activities, while alphabet, digit and word all open
 * SingleWordActivity and differ only in the "category" extra, which carries the same lowercase
 * values HistoryActivity builds from its category spinner. A native ad is requested on every
 * onResume and handed to AdNetworkClass, which is told to pause it in onPause and destroy it in
 * onDestroy. Back presses go through the interstitial manager created in onCreate, whose success
 * callback finishes the screen.
 */
package com.velvetix.typingspeedtester.cp.ui.main.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.MyInterstitialAdsManager;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.velvetix.typingspeedtester.cp.ui.main.practice.speedTest.ParagraphActivity;
import com.velvetix.typingspeedtester.cp.ui.main.practice.speedTest.SentenceActivity;
import com.velvetix.typingspeedtester.cp.ui.main.practice.speedTest.SingleWordActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

public class PracticeActivity extends AppCompatActivity {

    TextView page_title;
    AppCompatImageView back;
    AppCompatImageView sentence_btn;
    AppCompatImageView paragraph_btn;
    AppCompatImageView word_btn;
    AppCompatImageView digit_btn;
    AppCompatImageView alphabet_btn;
    private AlphaAnimation buttonClick = new AlphaAnimation(1f, 0.5f);
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);

        back = findViewById(R.id.back);
        // Sets the shared static flag before the interstitial manager is built; BackScreen sets it
        // again on exit.
        eu_consent_Helper.is_show_open_ad = true;
        LoadInterstitialAd();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                onBackPressed();
            }
        });

        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.practice);

        // Every button replays the shared fade animation on tap before launching its test.
        paragraph_btn = findViewById(R.id.paragraph_btn);
        paragraph_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                startActivity(new Intent(PracticeActivity.this, ParagraphActivity.class));

            }
        });

        sentence_btn = findViewById(R.id.sentence_btn);
        sentence_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                startActivity(new Intent(PracticeActivity.this, SentenceActivity.class));
            }
        });

        alphabet_btn = findViewById(R.id.alphabet_btn);
        alphabet_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                // Among the three SingleWordActivity buttons only this extra's value differs:
                // "alphabet", "digit" or "word".
                startActivity(new Intent(PracticeActivity.this, SingleWordActivity.class).putExtra("category", "alphabet"));
            }
        });

        digit_btn = findViewById(R.id.digit_btn);
        digit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                startActivity(new Intent(PracticeActivity.this, SingleWordActivity.class).putExtra("category", "digit"));
            }
        });

        word_btn = findViewById(R.id.word_btn);
        word_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                startActivity(new Intent(PracticeActivity.this, SingleWordActivity.class).putExtra("category", "word"));
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a test requests a new native ad.
        AdMobConsent();
    }

    /**
     * Only delegates to LoadNativeAd.
     */
    private void AdMobConsent() {
        LoadNativeAd();
    }

    private void LoadNativeAd() {
        RelativeLayout adContainer = findViewById(R.id.ad_layout);
        FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
        // A new template view is inflated on each call; the cast needs the layout's root to be a
        // NativeAdView, otherwise it throws ClassCastException.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        // Both the outer container and the inner frame are passed, leaving AdNetworkClass to
        // decide how the ad is placed and shown.
        AdNetworkClass.ShowNativeAd(this, nativeAdLayout, adContainer, adView);
    }

    /**
     * The success callback closes the screen through BackScreen; the failure callback does
     * nothing.
     */
    private void LoadInterstitialAd() {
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
        // The manager is set in onCreate, so the else branch runs only if it is absent;
        // super.onBackPressed always follows, and overridePendingTransition(0, 0) turns off the
        // exit animation.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(PracticeActivity.this);
        } else {
            BackScreen();
        }
        super.onBackPressed();

        overridePendingTransition(0, 0);
    }

    /**
     * Reached from the ad success callback or when no manager exists; sets the shared flag, then
     * finishes with no transition animation.
     */
    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
