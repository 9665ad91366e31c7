/*
 * Runs a one-minute typing drill. A background task loads test items for the intent's level and
 * category from the Room database, then 800 random picks are shown one at a time and each entry is
 * scored when the user types a space. A 60-second CountDownTimer starts in onCreate, separately
 * from loading; when it ends, input is disabled and the counts are handed to ResultActivity. With
 * "speaking_enabled" set in "AppPrefs", the item is hidden, read aloud by TextToSpeech and
 * compared without regard to case. Back press and onDestroy cancel the timer and shut down speech.
 */
package com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.MyInterstitialAdsManager;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Test;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class WordTestActivity extends AppCompatActivity {
    AppCompatImageView back;
    TextView page_title;
    private TextToSpeech textToSpeech;
    ImageView txt_speak;
    /**
     * Read once in onCreate, default false; it decides whether the item is hidden, spoken and
     * compared case-insensitively.
     */
    boolean isSpeakingEnabled;
    /**
     * Only cleared after a touch actually speaks, so with speaking disabled it stays true.
     */
    private boolean isFirstClick = true;
    private SharedPreferences sharedPreferences;

    private TextView textfirst_titile_display, textdisplay, textgiven, textTyped;

    private TextView textGivenWords, textTypedWords, textCurrentScore, textWrongsCount, textTimeRemaining;

    public CountDownTimer countDownTimer;

    // Interstitial ad manager
    MyInterstitialAdsManager interstitialAdManager;

    /**
     * Holds 800 random picks from wordList; wordIndex points at the entry being typed.
     */
    private ArrayList<String> sequence;

    private String currentWord;

    private EditText edtUserInput;

    public int score;

    private TextView textCurrentWord;

    private ArrayList<String> wordList;

    private List<Test> quotesList = new ArrayList<>();
    private QuoteDatabase quoteDatabase;

    /**
     * Correct entries raise score, right_words and numberOfLetters (trimmed length, used for
     * speed). Wrong entries raise wrong, wrong_words and wrongNoOfLetters.
     */
    public int wrong = 0;
    public int numberOfLetters = 0;
    public int wrongNoOfLetters = 0;
    public int wordIndex = 0;
    public int wrong_words = 0;
    public int right_words = 0;
    RelativeLayout loaderProgress;
    String level = "", category = "";

    LottieAnimationView animationView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_word);
        LoadInterstitialAd();

        back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackPressed());

        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.typing_speed_tv);

        // Load a preference to check if speaking is enabled
        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        txt_speak = findViewById(R.id.txt_speech);

        textfirst_titile_display = findViewById(R.id.textfirst_titile_display);
        textdisplay = findViewById(R.id.textdisplay);
        textgiven = findViewById(R.id.textgiven);
        textTyped = findViewById(R.id.textTyped);

        loaderProgress = findViewById(R.id.loaderProgress);
        animationView = findViewById(R.id.animation_view);

        // These extras choose the database rows and are passed on to the results screen.
        level = getIntent().getStringExtra("level");
        category = getIntent().getStringExtra("category");
        quoteDatabase = QuoteDatabase.Companion.getDatabase(this);

        // execute() runs onPreExecute at once on this thread, so the loader views and title labels
        // must be found before this line. Views found below are first used in onPostExecute, which
        // runs after onCreate returns.
        new LoadTests().execute();

        textGivenWords = findViewById(R.id.textGivenWords);
        textTypedWords = findViewById(R.id.textTypedWords);
        textCurrentScore = findViewById(R.id.textCurrentCount);
        textWrongsCount = findViewById(R.id.textWrongsCount);
        textTimeRemaining = findViewById(R.id.textRemainingTime);

        textCurrentWord = findViewById(R.id.textRandomWords);
        edtUserInput = findViewById(R.id.edtUserInput);

        // In speaking mode textCurrentWord is hidden but still holds the current item, so it can
        // be spoken and compared.
        isSpeakingEnabled = sharedPreferences.getBoolean("speaking_enabled", false);
        if (isSpeakingEnabled) {
            textdisplay.setVisibility(View.GONE);
            textCurrentWord.setVisibility(View.GONE);
            txt_speak.setVisibility(View.VISIBLE);
        }
        String selectedLanguage = sharedPreferences.getString("selected_language", Locale.getDefault().getLanguage());
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // Determine the Locale based on the selected language
                    Locale selectedLocale;

                    // App language codes map to locales, for example "sp" to es_ES and "gj" to
                    // gu_IN. Any other code uses the device default.
                    switch (selectedLanguage) {
                        case "en":
                            selectedLocale = Locale.ENGLISH;
                            break;
                        case "fr":
                            selectedLocale = Locale.FRENCH;
                            break;
                        case "sp":
                            selectedLocale = new Locale("es", "ES");
                            break;
                        case "hi":
                            selectedLocale = new Locale("hi", "IN");
                            break;
                        case "gj":
                            selectedLocale = new Locale("gu", "IN");
                            break;
                        default:
                            selectedLocale = Locale.getDefault();
                            break;
                    }
                    textToSpeech.setLanguage(selectedLocale);
                    textToSpeech.setSpeechRate(0.7f);
                }
            }
        });

        // Add an OnTouchListener to speak the word only on the first click
        edtUserInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still take focus and open the keyboard after
                // the touch is handled.
                if (event.getAction() == MotionEvent.ACTION_UP && isFirstClick) {
                    // Speak the current word only on the first click in edtUserInput
                    if (isSpeakingEnabled) {
                        String wordToSpeak = textCurrentWord.getText().toString();
                        textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                        isFirstClick = false; // Mark that the first click has occurred
                    }
                }
                return false;
            }
        });

        txt_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSpeakingEnabled) {
                    String wordToSpeak = textCurrentWord.getText().toString();
                    if (!wordToSpeak.isEmpty()) {
                        textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                }
            }
        });


        // 60000 ms in total with a tick every 1000 ms. Integer division shows whole seconds, so
        // 45500 ms remaining displays "45s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textTimeRemaining.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textTimeRemaining.setText("zero");

                // Disabling the field stops further entries after time runs out; the results
                // screen then gets the counts as they stand.
                edtUserInput.setEnabled(false);
                textCurrentWord.setText(" ");
                initializeResultDialog();
            }
        };
        // Started before LoadTests finishes, so loading time counts against the minute.
        countDownTimer.start();
    }

    /**
     * Must run after generateSequence, since it reads sequence. Each call adds another watcher;
     * onPostExecute calls it once.
     */
    private void startTyping() {
        currentWord = sequence.get(0);
        textCurrentWord.setText(currentWord);

        edtUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence typedWord, shownWord;

                if (isSpeakingEnabled) {
                    shownWord = textCurrentWord.getText().toString().toLowerCase();
                    typedWord = s.toString().toLowerCase();
                } else {
                    shownWord = textCurrentWord.getText();
                    typedWord = s.toString();
                }

                // A space ends an entry. The typed text is trimmed before comparison, so shown
                // "cat" and typed "cat " count as correct.
                if (s.toString().contains(" ")) {
                    boolean isCorrect = shownWord.equals(typedWord.toString().trim());

                    // Both logs are appended before scoring, so given and typed entries stay in
                    // step word for word.
                    textGivenWords.append(" " + textCurrentWord.getText().toString());
                    textTypedWords.append(" " + s.toString());

                    if (isCorrect) {
                        right_words++;
                        score++;
                        wordIndex++;
                        if (sequence.size() > wordIndex) {
                            currentWord = sequence.get(wordIndex);
                            textCurrentWord.setText(currentWord);
                            // Clearing the field fires onTextChanged again with empty text. It has
                            // no space, so nothing is counted twice.
                            edtUserInput.setText("");
                            numberOfLetters += s.toString().trim().length();
                            textCurrentScore.setText(score + "");
                        }
                    } else {
                        wrong_words++;
                        wordIndex++;
                        wrong++;
                        if (sequence.size() > wordIndex) {
                            currentWord = sequence.get(wordIndex);
                            textCurrentWord.setText(currentWord);
                            edtUserInput.setText("");
                            wrongNoOfLetters += s.toString().trim().length();
                            textWrongsCount.setText(wrong + "");
                            // The typed log now ends with the entry plus its space. For " dgo "
                            // (length 5) and trimmed length 3, start is 1 and end is 4, so only
                            // "dgo" turns red.
                            updateColor(textTypedWords, textTypedWords.getText().length() - 1 - s.toString().trim().length(), textTypedWords.getText().length() - 1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().contains(" ")) {
                    if (isSpeakingEnabled) {
                        // The 500 ms delay speaks whatever textCurrentWord holds by then, which is
                        // the next item once the field has been reset.
                        new Handler().postDelayed(() -> {
                            String wordToSpeak = textCurrentWord.getText().toString();
                            textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                        }, 500);

                    }
                }
            }
        });
    }

    /**
     * Copies the current text into a SpannableString and adds a red span over start to end,
     * excluding end. Earlier red spans are copied along with the text, so past wrong entries stay
     * coloured.
     */
    private void updateColor(TextView textView, int start, int end) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(200, 34, 34)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Draws 800 times with replacement, so items can repeat. wordList must not be empty, or
     * nextInt(0) throws; onPostExecute checks this before calling.
     */
    private void generateSequence() {
        Random generator = new Random();
        int lowerbound = 0;
        int upperbound = wordList.size();

        sequence = new ArrayList<>();
        for (int i = 0; i < 800; i++) {
            int index = generator.nextInt(upperbound - lowerbound) + lowerbound;
            sequence.add(wordList.get(index));
        }
    }

    /**
     * Accuracy is an integer percent: 7 right and 3 wrong give 700 / 10 = 70. With no entries it
     * is "0", which avoids dividing by zero. Speed counts five letters of correct entries as one
     * word, so 137 letters give 27. finish() keeps Back from returning to the ended test.
     */
    private void initializeResultDialog() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("title", category);
        intent.putExtra("given_data", textGivenWords.getText().toString().trim());
        intent.putExtra("typed_data", textTypedWords.getText().toString().trim());
        intent.putExtra("wrong_words", String.valueOf(wrong_words));
        intent.putExtra("right_words", String.valueOf(right_words));
        intent.putExtra("level", level);
        intent.putExtra("language", Constants.LANGUAGE);
        if (wrong_words == 0 && right_words == 0) {
            intent.putExtra("accuracy", String.valueOf(0));
        } else
            intent.putExtra("accuracy", String.valueOf((right_words * 100) / (wrong_words + right_words)));
        intent.putExtra("speed", String.valueOf(numberOfLetters / 5));
        intent.putExtra("category", getIntent().getStringExtra("category"));
        intent.putExtra("date", getCurrentTimestamp());
        intent.putExtra("type", "test");

        startActivity(intent);
        finish();
    }

    // Returns the current date as dd/MM/yyyy
    public static String getCurrentTimestamp() {
        // Uses the ICU SimpleDateFormat with the default locale, giving day/month/year only.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Copies each row's text into wordList, one item per row. Nothing in the loop throws
     * IOException.
     */
    private void extractRandomWords() throws IOException {
        wordList = new ArrayList<>();

        for (int i = 0; i < quotesList.size(); i++) {
            wordList.add(quotesList.get(i).getText());
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        // Places the banner into the ad_layout container through AdNetworkClass.
        RelativeLayout ad_view_container = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, ad_view_container);
    }


    /**
     * When the interstitial succeeds, BackScreen closes the activity. A failed ad does nothing
     * here.
     */
    private void LoadInterstitialAd() {
        interstitialAdManager = new MyInterstitialAdsManager(WordTestActivity.this) {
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
        // Cancelling first stops onFinish from opening results while the screen is closing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Stop and shutdown TextToSpeech
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        // Show interstitial ad if the manager exists
        if (interstitialAdManager != null) {
            // The ad is requested and super.onBackPressed still runs below, whichever branch is
            // taken.
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }

        // Call parent onBackPressed()
        super.onBackPressed();
        overridePendingTransition(0, 0);

    }

    private void BackScreen() { // Set the static flag before finishing
        // Sets the shared static flag on eu_consent_Helper before this activity finishes.
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A test closed by the system must not open its results later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Shutdown TextToSpeech when the activity is destroyed
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread; doInBackground runs the Room query on a
     * worker thread.
     */
    class LoadTests extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            loaderProgress.setVisibility(View.VISIBLE);
            animationView.playAnimation();

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Re-reads the category from the intent; this local hides the activity's field of the
            // same name.
            String category = getIntent().getStringExtra("category");
            // The labels for word, alphabet and digit are set on the UI thread; any other category
            // keeps the layout's own text.
            runOnUiThread(() -> {
            switch (category) {
                case "word":
                    textfirst_titile_display.setText("Click on SPACE after the word typed");
                    textdisplay.setText("New Word will display here");
                    textgiven.setText("Given Words : ");
                    textTyped.setText("Typed Words : ");
                    Log.d("checkCAT:", "WORDcategory");
                    break;

                case "alphabet":
                    textfirst_titile_display.setText("Click on SPACE after the alphabet typed");
                    textdisplay.setText("New alphabet will display here");
                    textgiven.setText("Given Alphabet : ");
                    textTyped.setText("Typed Alphabet : ");
                    Log.d("checkCAT:", "ALPHABETcategory");

                    break;

                case "digit":
                    textfirst_titile_display.setText("Click on SPACE after the Digit typed");
                    textdisplay.setText("New Digit will display here");
                    textgiven.setText("Given Digit : ");
                    textTyped.setText("Typed Digit : ");
                    Log.d("checkCAT:", "DIGITcategory");

                    break;
            }
            });


            // French and Spanish have no digit or alphabet rows of their own here; those
            // categories load the "en" rows. For example, LANGUAGE "sp" with category "digit"
            // queries "en". Other combinations use Constants.LANGUAGE.
            if ((Constants.LANGUAGE.equals("fr") || Constants.LANGUAGE.equals("sp")) && (category.equals("digit") || category.equals("alphabet"))) {
                quotesList = quoteDatabase.testDao().getTestData("en", level, category);
                Log.d("checkCAT:", "category");
            } else {
                quotesList = quoteDatabase.testDao().getTestData(Constants.LANGUAGE, level, category);
            }

            Log.e("TagSizeOfTestData", "Size...." + quotesList.size());


            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            loaderProgress.setVisibility(View.GONE);
            animationView.pauseAnimation();

            // An empty result cancels the timer so no results screen opens. Only a toast appears,
            // and no watcher is attached to the input.
            if (!quotesList.isEmpty()) {
                try {
                    extractRandomWords();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                generateSequence();
                startTyping();
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Toast.makeText(WordTestActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
