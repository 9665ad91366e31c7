/*
 * Shows one typing-test result taken entirely from Intent string extras and fills the result views
 * with them. The type extra picks the mode: a fresh test can be saved to history, a history entry
 * can be deleted after confirmation, and any other type only displays the result. Saving and
 * deleting both go through the historyRepository field, which onCreate assigns after those click
 * listeners are registered. The listeners read it only when tapped. An interstitial ad manager is
 * built at the start of onCreate and used by the home button.
 */
package com.velvetix.typingspeedtester.cp.ui.main.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.MyInterstitialAdsManager;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.velvetix.typingspeedtester.cp.room.historydb.repository.HistoryRepository;
import com.velvetix.typingspeedtester.cp.ui.main.MainActivity;

public class ResultActivity extends AppCompatActivity {

    ImageView back;
    private TextView textgiven, textTyped;
    TextView textGivenWords, textTypedWords, correct_tv, incorrect_tv, accuracy_tv, speed_tv, title_tv, language_tv, category_tv, date_tv, level_tv;
    AppCompatImageView save, home, back_btn, delete_btn;
    /**
     * Created by LoadInterstitialAd as the first step after setContentView, so in normal flow the
     * home button's null check finds it set.
     */
    MyInterstitialAdsManager interstitialAdManager;
    LinearLayoutCompat title_ll, date_level_ll;
    /**
     * Assigned near the end of onCreate, after the save and delete listeners that use it; those
     * listeners read the field only at tap time.
     */
    HistoryRepository historyRepository;
    TextView page_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        LoadInterstitialAd();
        page_title = findViewById(R.id.page_title);
        this.page_title.setText(R.string.result_data);
        textgiven = findViewById(R.id.textgiven);
        textTyped = findViewById(R.id.textTyped);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResultActivity.this.onBackPressed();
            }
        });
        // Must run before the type branch below, which sets visibility and click listeners on the
        // views it looks up.
        initObj();
        String data_given = getIntent().getStringExtra("given_data");
        String data_typed = getIntent().getStringExtra("typed_data");
        String wrong_words = getIntent().getStringExtra("wrong_words");
        String right_words = getIntent().getStringExtra("right_words");
        String language = getIntent().getStringExtra("language");
        String accuracy = getIntent().getStringExtra("accuracy");
        String speed = getIntent().getStringExtra("speed");
        String category =  getIntent().getStringExtra("category");
        // With test, the title, date and level rows are shown and save stays available. With
        // history, the same rows are shown and delete replaces save. Any other type hides save and
        // leaves the title and date rows as the layout defines them.
        if (getIntent().getStringExtra("type").equals("test") || getIntent().getStringExtra("type").equals("history")) {
            String title = getIntent().getStringExtra("title");
            String level = getIntent().getStringExtra("level");
            String date = getIntent().getStringExtra("date");
            title_ll.setVisibility(View.VISIBLE);
            title_tv.setText(title);
            date_level_ll.setVisibility(View.VISIBLE);
            date_tv.setText(date);
            // Uppercases the first character and lowercases the rest, so medium or MEDIUM both
            // become Medium; level must hold at least one character or substring throws.
            String levelLabel = level.substring(0, 1).toUpperCase() + level.substring(1).toLowerCase();
            level_tv.setText(levelLabel);
            if (getIntent().getStringExtra("type").equals("test")) {
                // Each tap passes every extra, including the original date, to insertData and
                // shows a toast; nothing here disables the button after a save.
                save.setOnClickListener(view -> {
                    historyRepository.insertData(title, data_given, data_typed, wrong_words, right_words, level, language, accuracy, speed, category, date);
                    Toast.makeText(this, "Data Saved Successfully...", Toast.LENGTH_SHORT).show();
                });
            } else {
                // Falls back to 0 when the extra is absent; the id goes to the delete dialog
                // together with the other fields of the record.
                int id = getIntent().getIntExtra("id", 0);
                save.setVisibility(View.GONE);
                delete_btn.setVisibility(View.VISIBLE);
                delete_btn.setOnClickListener(view -> {
                    showAlertDialogForDelete(ResultActivity.this, ResultActivity.this, id, title, data_given, data_typed, wrong_words, right_words, level, language, accuracy, speed,category, date);
                });
            }
        } else {
            save.setVisibility(View.GONE);
        }
        // Maps the codes en, hi, gj, fr and sp to display names; any other code leaves language_tv
        // showing its layout text.
        if (language.equals("en")) {
            language_tv.setText("English");
        } else if (language.equals("hi")) {
            language_tv.setText("Hindi");
        } else if (language.equals("gj")) {
            language_tv.setText("Gujarati");
        }else if (language.equals("fr")) {
            language_tv.setText("French");
        }else if (language.equals("sp")) {
            language_tv.setText("Spanish");
        }
        // Same capitalization as the level label, so word becomes Word; category must be non-empty
        // here.
        String categoryLabel = category.substring(0, 1).toUpperCase() + category.substring(1).toLowerCase();
        category_tv.setText(categoryLabel);
        textGivenWords.setText(data_given);
        textTypedWords.setText(data_typed);
        correct_tv.setText(right_words);
        incorrect_tv.setText(wrong_words);
        accuracy_tv.setText(accuracy);
        speed_tv.setText(speed);
        // This compares the raw extra, not categoryLabel, so the labels change only for exact
        // lowercase "word", "digit" or "alphabet". Other values keep the layout's label text.
        if (getIntent().getStringExtra("category").equals("word")) {
            textgiven.setText("Given Words ");
            textTyped.setText("Typed Words ");
        }else   if (getIntent().getStringExtra("category").equals("digit")) {
            textgiven.setText("Given Digit ");
            textTyped.setText("Typed Digit ");
        }else   if (getIntent().getStringExtra("category").equals("alphabet")) {
            textgiven.setText("Given Alphabet ");
            textTyped.setText("Typed Alphabet ");
        }
        Log.d("CCat:",""+categoryLabel);

        historyRepository = new HistoryRepository(getApplicationContext());
        // Starts MainActivity and finishes this screen, then hands this activity to the
        // interstitial manager to show an ad.
        home.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            if (interstitialAdManager != null) {
                interstitialAdManager.ShowInterstitialAd(ResultActivity.this);
            } else {
                startActivity(new Intent(ResultActivity.this, MainActivity.class));
                finish();
            }
        });
        // Closes only this screen, returning to whichever activity launched it.
        back_btn.setOnClickListener(view -> {
            finish();
        });
    }

    private void initObj() {
        title_ll = findViewById(R.id.title_ll);
        date_level_ll = findViewById(R.id.date_level_ll);
        date_tv = findViewById(R.id.date_tv);
        delete_btn = findViewById(R.id.delete_btn);
        level_tv = findViewById(R.id.level_tv);
        accuracy_tv = findViewById(R.id.accuracy_tv);
        speed_tv = findViewById(R.id.speed_tv);
        correct_tv = findViewById(R.id.correct_tv);
        incorrect_tv = findViewById(R.id.incorrect_tv);
        textGivenWords = findViewById(R.id.textGivenWords);
        textTypedWords = findViewById(R.id.textTypedWords);
        title_tv = findViewById(R.id.title_tv);
        language_tv = findViewById(R.id.language_tv);
        category_tv = findViewById(R.id.category_tv);
        save = findViewById(R.id.save);
        home = findViewById(R.id.home);
        back_btn = findViewById(R.id.back_btn);
    }

    /**
     * Confirming deletes the record through historyRepository, dismisses the dialog and finishes
     * this activity; the close button only dismisses the dialog.
     */
    public void showAlertDialogForDelete(AppCompatActivity activity, Context context, int id, String title, String data_given, String data_typed, String wrong_words, String right_words, String level, String language, String accuracy, String speed,String category, String date) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // The content root is given as parent with attach false so the inflated layout gets proper
        // layout params without being added to the activity's view tree.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Outside taps are ignored, so the dialog closes only through its buttons or the back key.
        alertDialog.setCanceledOnTouchOutside(false);
        TextView notes_tv = view.findViewById(R.id.notes_tv);
        CardView delete_btn = view.findViewById(R.id.delete_btn);
        CardView close_btn = view.findViewById(R.id.close_btn);
        delete_btn.setVisibility(View.VISIBLE);
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives every field of the record along with its id; the finish call that
                // follows returns to the screen that opened this history entry.
                historyRepository.deleteData(id, title, data_given, data_typed, wrong_words, right_words, level, language, accuracy, speed,category, date);
                Toast.makeText(ResultActivity.this, "Data Deleted Successfully...", Toast.LENGTH_SHORT).show();
                alertDialog.dismiss();
                finish();
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //*******ADS***///
    private void AdMobConsent() {
        LoadBannerAd();
    }

    /**
     * Puts a banner ad into the ad_layout container through AdNetworkClass.
     */
    private void LoadBannerAd() {
        RelativeLayout adContainer = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(ResultActivity.this, adContainer);

    }

    private void LoadInterstitialAd() {
        // Anonymous subclass with empty callbacks: load success or failure triggers nothing here,
        // and only the home button calls ShowInterstitialAd.
        interstitialAdManager = new MyInterstitialAdsManager(ResultActivity.this) {
            @Override
            public void onFailedInterstitialAd() {
            }

            @Override
            public void onSuccessInterstitialAd() {
            }
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the finishing activity closes with no transition animation.
        this.overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        // Sets the shared is_show_open_ad flag before finishing without a transition animation.
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        this.overridePendingTransition(0, 0);
    }

}
