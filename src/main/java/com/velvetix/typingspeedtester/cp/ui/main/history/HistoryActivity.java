/*
 * Shows saved typing-test results filtered by level and category, and routes the back press
 * through an interstitial ad manager. onCreate wires two spinners whose selections write the
 * filter into Constants.LEVEL and catDB and then call getDataFromDB, which every onResume also
 * calls. Each call swaps the observed LiveData query, and its observer either feeds HistoryAdapter
 * or replaces the list with the Lottie empty view. The language filter comes from
 * Constants.LANGUAGE, which this screen reads but never sets.
 */
package com.velvetix.typingspeedtester.cp.ui.main.history;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.MyInterstitialAdsManager;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.velvetix.typingspeedtester.cp.room.historydb.model.History;
import com.velvetix.typingspeedtester.cp.room.historydb.repository.HistoryRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryActivity extends AppCompatActivity {

    LottieAnimationView emptyView;
    ImageView back;
    RelativeLayout list_rv;
    TextView page_title;
    HistoryAdapter historyListAdapter;
    RecyclerView history_rv;
    HistoryRepository historyRepository;
    AppCompatSpinner category_spinner;
    AppCompatSpinner new_spinner;
    /**
     * Holds the spinner's display text, e.g. "Medium"; the query uses the lowercased copy in
     * Constants.LEVEL, not this field.
     */
    String level = "easy";
    /**
     * Category filter, lowercased from the category spinner, e.g. "Paragraph" becomes "paragraph";
     * it starts as "word", matching the first spinner entry.
     */
    String catDB = "word";
    /**
     * Fades a tapped view from full to half opacity; the same instance is replayed on every back
     * tap.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(1f, 0.5f);
    MyInterstitialAdsManager interstitialAdManager;
    /**
     * The query currently observed, kept so getDataFromDB can detach from it before replacing it.
     */
    LiveData<List<History>> historyLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.result_data);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                onBackPressed();
            }
        });

        emptyView = findViewById(R.id.emptyView);
        list_rv = findViewById(R.id.list_rv);
        history_rv = findViewById(R.id.history_rv);

        historyRepository = new HistoryRepository(getApplicationContext());
        // Sets the shared static flag before the interstitial manager is built; BackScreen sets it
        // again on exit.
        eu_consent_Helper.is_show_open_ad = true;
        LoadInterstitialAd();

        new_spinner = findViewById(R.id.new_spinner);

        List<String> items = new ArrayList<>();
        items.add("Easy");
        items.add("Medium");
        items.add("Hard");

        ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, items);
        levelAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        new_spinner.setAdapter(levelAdapter);

        new_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Constants.LEVEL is a shared static, so the chosen level, e.g. "Hard" stored as
                // "hard", stays set for any other code reading it after this screen closes.
                level = new_spinner.getItemAtPosition(position).toString();
                Constants.LEVEL = level.toLowerCase(Locale.ROOT);
                getDataFromDB();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        category_spinner = findViewById(R.id.category_spinner);

        List<String> categories = new ArrayList<>();
        categories.add("Word");
        categories.add("Digit");
        categories.add("Alphabet");
        categories.add("Paragraph");
        categories.add("Sentence");

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, categories);
        categoryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        category_spinner.setAdapter(categoryAdapter);

        category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Lowercased, e.g. "Digit" becomes "digit", which is the form placed in the
                // filter's category.
                catDB = category_spinner.getItemAtPosition(position).toString().toLowerCase();

                Log.e("Tag", "Data : " + catDB + " level : " + Constants.LEVEL);
                getDataFromDB();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each call builds a new query for the current filters and moves this activity's observer onto
     * it, so only that query feeds the adapter.
     */
    private void getDataFromDB() {
        History filter = new History();
        filter.setLevel(Constants.LEVEL);
        filter.setLanguage(Constants.LANGUAGE);
        filter.setCategory(catDB);

        // Drops the observers this activity holds on the previous query; without it, a result
        // arriving for the old filter could overwrite the list shown for the new one.
        if (historyLiveData != null) historyLiveData.removeObservers(this);
        historyLiveData = historyRepository.getData(filter);

        historyLiveData.observe(this, new Observer<List<History>>() {
            @Override
            public void onChanged(List<History> histories) {

                // A null or empty result hides both list containers and shows the animated empty
                // view instead.
                if (histories != null && histories.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    history_rv.setVisibility(View.VISIBLE);
                    list_rv.setVisibility(View.VISIBLE);
                    // The adapter is built once, from the first non-empty result, and holds that
                    // result list object directly; later results, including ones after an empty
                    // spell, are diffed into it by updateList.
                    if (historyListAdapter == null) {
                        historyListAdapter = new HistoryAdapter(histories, HistoryActivity.this);
                        history_rv.setAdapter(historyListAdapter);
                    } else {
                        historyListAdapter.updateList(histories);
                    }


                } else {
                    list_rv.setVisibility(View.GONE);
                    history_rv.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerunning the query here refreshes the list whenever the screen comes back to the
        // foreground, using whatever Constants.LEVEL holds at that moment.
        getDataFromDB();
        AdMobConsent();
    }

    /**
     * Only delegates to LoadBannerAd, so a banner is requested on every resume.
     */
    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout adContainer = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, adContainer);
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
    public void onBackPressed() {
        // The manager is created in onCreate, so the else branch runs only if it is absent; either
        // way super.onBackPressed follows, and overridePendingTransition(0, 0) turns off the exit
        // animation.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(HistoryActivity.this);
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
