/*
 * Runs a timed typing test on a paragraph passed in through the launching intent, scoring each
 * word the user finishes with a space against the matching word of that paragraph. onCreate wires
 * the views, reads the extras and calls refreshParagraph, which splits the text into wordList and
 * starts a 60 second CountDownTimer. onTextChanged and afterTextChanged score and clear each word,
 * and once the list is used up, loadNextSentence fetches a random matching Test from the Room
 * database and restarts the timer. When a timer finishes, initializeResultDialog passes the counts
 * to ResultActivity and closes this screen. An optional speaking mode hides the text and reads
 * words aloud through TextToSpeech.
 */
package com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.MyInterstitialAdsManager;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.SentenceInitializer;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Test;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class SentenceTestActivity extends AppCompatActivity implements TextWatcher {
    /**
     * Words of the paragraph now shown, as split by SentenceInitializer; replaced on every
     * refreshParagraph.
     */
    private ArrayList<String> wordList;
    /**
     * wordIndex is the position in wordList of the next word to type and is reset to 0 per
     * paragraph; numberOfLetters sums the characters of correct words, trailing space included,
     * and feeds the speed result.
     */
    public int wordIndex, numberOfWords, numberOfLetters;
    public CountDownTimer countDownTimer;
    private TextView timerView, textCurrentScore, textWrongsCount;
    private TextView textGivenWords, textTypedWords;
    /**
     * Only read in onTextChanged's end-of-paragraph check; no code here assigns it after this
     * initial value.
     */
    private long timeLeftInMillis = 60000;
    private EditText edtInput;
    private TextView paragraphTextView;
    /**
     * Set when a word has just been scored, so afterTextChanged knows to clear the input box.
     */
    private Boolean inputClean;
    /**
     * These counters are not reset by refreshParagraph, so they accumulate across every paragraph
     * of one test.
     */
    public int wrongNoOfLetters = 0, wrong_words = 0, right_words = 0;
    private ProgressBar progressBar;
    private SentenceInitializer sentenceInitializer;
    private String paragraph = "", title = "", level = "", language = "";
    String category;
    QuoteDatabase quoteDatabase;
    /**
     * Plain copy of the current paragraph, used to rebuild the highlight span from scratch after
     * each word.
     */
    String previewdata = "";
    TextView page_title,textfirst_titile_display,textdisplay;
    AppCompatImageView back;


    private SharedPreferences sharedPreferences;
    private TextToSpeech textToSpeech;
    private boolean isSpeakingEnabled;
    ImageView txt_speech;
    MyInterstitialAdsManager interstitialAdManager;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentence);


        LoadInterstitialAd();
        // Must run before refreshParagraph and the speaking-mode block below, since both use the
        // views it looks up.
        initializeComponents();
        quoteDatabase = QuoteDatabase.Companion.getDatabase(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackPressed());
        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.typing_speed_tv);

        textfirst_titile_display = findViewById(R.id.textfirst_titile_display);
        textdisplay = findViewById(R.id.textdisplay);
        txt_speech = findViewById(R.id.txt_speech);

        textfirst_titile_display.setText("Click on SPACE after the word typed");
        textdisplay.setText("New Paragraph will display here");


        category = getIntent().getStringExtra("Testcategory");
        title=getIntent().getStringExtra("title");
        paragraph = getIntent().getStringExtra("paragraph");
        level = getIntent().getStringExtra("level");
        language = getIntent().getStringExtra("language");
        // Starts the first paragraph and its timer as soon as the screen is created.
        refreshParagraph(paragraph);
        setTitle(getString(R.string.paragraph_title));

        Log.d("Testcategory", "onCreate: " + paragraph + level + language + category);

        // Check if speaking is enabled
        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
         // Speaking mode is read once here; changing the preference takes effect only on the next
         // launch of this screen.
         isSpeakingEnabled = sharedPreferences.getBoolean("speaking_enabled", false);

// If speaking is enabled, show the speaking UI
        if (isSpeakingEnabled) {
            textdisplay.setVisibility(View.GONE);
            paragraphTextView.setVisibility(View.GONE);
            txt_speech.setVisibility(View.VISIBLE);
        }

        // Initialize TextToSpeech with the correct language
        String selectedLanguage = sharedPreferences.getString("selected_language", Locale.getDefault().getLanguage());

        // The engine initialises asynchronously, so language and rate are set in the callback;
        // until it succeeds, speak calls use the engine's defaults.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                Locale locale;
                // Maps the app's own language codes to locales, e.g. "sp" becomes Spanish (Spain)
                // and "gj" becomes Gujarati (India); any other code falls back to the device
                // locale.
                switch (selectedLanguage) {
                    case "en":
                        locale = Locale.ENGLISH;
                        break;
                    case "sp":
                        locale = new Locale("es", "ES");
                        break;
                    case "fr":
                        locale = Locale.FRENCH;
                        break;
                    case "hi":
                        locale = new Locale("hi", "IN"); // Hindi
                        break;
                    case "gj":
                        locale = new Locale("gu", "IN"); // Gujarati
                        break;
                    default:
                        locale = Locale.getDefault(); // Fallback to the default system language
                        break;
                }
                textToSpeech.setLanguage(locale);
                // 0.7 is below the normal rate of 1.0, so words are read more slowly.
                textToSpeech.setSpeechRate(0.7f);

            }
        });

        // Set click listener for the first word speaking
        edtInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the first tap that lifts the finger speaks, and only in speaking mode; it
                // reads wordList's first word, not the word at wordIndex.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (isFirstClick && isSpeakingEnabled) {
                        if (!wordList.isEmpty()) {
                            String firstWord = wordList.get(0);
                            textToSpeech.speak(firstWord, TextToSpeech.QUEUE_FLUSH, null, null);
                        }
                        isFirstClick = false; // Change flag to false after first click
                    }
                }
                // Returning false lets the EditText still handle the touch, so it keeps focus and
                // the keyboard opens.
                return false;
            }
        });

        txt_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakCurrentWord();
            }
        });
        edtInput.addTextChangedListener(this);

    }

    // Flag to track the first click
    private boolean isFirstClick = true;


    // Speak the current word in the list when typing a new word
    private void speakCurrentWord() {
        // The bound check matters because wordIndex equals the list size after the last word,
        // until the next paragraph arrives; QUEUE_FLUSH drops any word still being spoken.
        if (isSpeakingEnabled && wordIndex < wordList.size()) {
            String currentWord = wordList.get(wordIndex); // Use the current word
            textToSpeech.speak(currentWord, TextToSpeech.QUEUE_FLUSH, null, null); // Speak the current word
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            // Hide the hint when the user starts typing
            edtInput.setHint("");
        } else {
            // Restore the hint if no text is entered
            edtInput.setHint("Enter Text Here");
        }

        // A word is committed only when the input ends with a space and a word is left to type,
        // so nothing is scored while the next paragraph loads. All spaces are stripped before
        // comparing, so "ca t " is checked as "cat".
        if (s.toString().endsWith(" ") && wordIndex < wordList.size()) {
            if (wordList.size() > wordIndex)
                this.textGivenWords.append(" " + wordList.get(wordIndex));
            // The raw input, trailing space included, is appended so the typed log keeps what the
            // user entered; pressing space on an empty box commits an empty word, which scores as
            // wrong.
            this.textTypedWords.append(" " + s);
            String typedWord = s.toString().replace(" ", "");

            // The comparison is exact and case-sensitive, so "The" typed for "the" counts as
            // wrong.
            if (typedWord.equals(wordList.get(wordIndex))) {
                right_words++;
                inputClean = true;
                numberOfLetters += s.length();
                wordIndex++;
                // Percent of words done, e.g. 3 of 12 words gives 25.
                progressBar.setProgress((int) (wordIndex * 100.0f / this.numberOfWords));
                this.textCurrentScore.setText(right_words + "");

                // Speak the next word in the list
                speakCurrentWord();

            } else if (!typedWord.equals(wordList.get(wordIndex))) {
                wrong_words++;
                inputClean = true;
                wordIndex++;
                wrongNoOfLetters += s.length();
                // Colours the just-appended wrong word: if the log now reads "x dgo " (length 6)
                // and the input was "dgo ", the span is 6-1-3=2 to 5, covering "dgo" but not the
                // space.
                this.updateRedColor(this.textTypedWords, this.textTypedWords.getText().length() - 1 - s.toString().trim().length(), this.textTypedWords.getText().length() - 1);
                textWrongsCount.setText(wrong_words + "");
            }

            if (wordIndex >= wordList.size()) {
                // Starts an asynchronous fetch, so wordIndex is still past the end when the code
                // below runs.
                loadNextSentence();
            }

            // After a finished word, highlight the next target word in the preview, at its own
            // place after the earlier words and their spaces.
            if (wordIndex < wordList.size()) {
                // Start offset of the target word, assuming single spaces between words in
                // previewdata: for "the quick fox" with wordIndex 2 it is 4+6=10, and the span 10
                // to 13 covers "fox".
                int wordStart = 0;
                for (int i = 0; i < wordIndex; i++) {
                    wordStart += wordList.get(i).length() + 1;
                }
                Spannable spannable = new SpannableString(previewdata);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.teal_200)), wordStart, wordStart + wordList.get(wordIndex).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                paragraphTextView.setText(spannable);
            } else {
                // No word is left: with a timer present another paragraph is requested, otherwise
                // the test ends and the results open.
                if (countDownTimer != null && timeLeftInMillis > 0) {
                    loadNextSentence();
                } else {
                    if (countDownTimer != null) countDownTimer.cancel();
                    // getCurrentTimestamp uses android.icu's SimpleDateFormat, which exists from
                    // API 24, the level this check requires.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        this.initializeResultDialog();
                    }
                }
            }
        }
    }


    private void loadNextSentence() {
        // The Room query runs on the database's executor, off the main thread, and the result is
        // applied back on the UI thread because it changes views.
        quoteDatabase.getQueryExecutor().execute(() -> {
            List<Test> data = quoteDatabase.testDao().getTestData(language, level, category);
            runOnUiThread(() -> {
                if (data != null && !data.isEmpty()) {
                    // Picks one matching test at random; with no matches nothing changes and the
                    // running timer keeps counting.
                    Test test = data.get(new Random().nextInt(data.size()));
                    // Stop the running timer before refreshParagraph starts a new one
                    if (countDownTimer != null) {
                        // refreshParagraph creates a new timer, so without this cancel the old one
                        // would still run out and open the results early.
                        countDownTimer.cancel();
                    }
                    refreshParagraph(test.getText());
                }
            });
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the flag before setText("") matters because setText re-enters onTextChanged and
        // this method with empty text; the second pass then takes the else branch instead of
        // clearing again.
        if (inputClean) {
            inputClean = false;
            edtInput.setText("");
            // Speak the current word only after the user has finished typing the word
            speakCurrentWord();
        } else {
            String typedWord = s.toString().replace(" ", "");
        }
    }

    private void updateRedColor(TextView textView, int start, int end) {
        // Copies the current text, keeping its earlier spans, so previous red words stay red.
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(200, 34, 34)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Shows the given paragraph, resets the progress and starts a new 60 second timer.
     */
    protected void refreshParagraph(String paragraph) {
        this.sentenceInitializer = new SentenceInitializer(this, paragraph);
        // The new list replaces the old one, but the right and wrong counts carry over.
        this.wordList = this.sentenceInitializer.getWords(paragraph);
        this.paragraphTextView.setText(paragraph, TextView.BufferType.SPANNABLE);
        previewdata = paragraph;
        this.paragraphTextView.setMovementMethod(new ScrollingMovementMethod());
        this.progressBar.setProgress(0);
        this.inputClean = false;
        this.wordIndex = 0;

        // Used only as the divisor for the progress percentage.
        this.numberOfWords = this.sentenceInitializer.getWordCount();
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, e.g. 9500 ms shows "9s"; below 10 seconds the text turns
                // dark red and stays that colour.
                timerView.setText((millisUntilFinished / 1000) + "s");
                if ((millisUntilFinished / 1000) < 10)
                    timerView.setTextColor(Color.rgb(139, 34, 34));
            }

            public void onFinish() {
                timerView.setText(getString(R.string.zero));
                // Disabling the input stops further words from being scored while the results
                // screen opens.
                edtInput.setEnabled(false);
                if (countDownTimer != null) countDownTimer.cancel();
                initializeResultDialog();
            }
        };
        countDownTimer.start();
    }

    private void initializeResultDialog() {

        Intent gotoresult = new Intent(SentenceTestActivity.this, ResultActivity.class);
        gotoresult.putExtra("title", title);
        // Each word was appended with a leading space, so trim removes the one at the start and
        // any trailing one.
        gotoresult.putExtra("given_data", textGivenWords.getText().toString().trim());
        gotoresult.putExtra("typed_data", textTypedWords.getText().toString().trim());
        gotoresult.putExtra("wrong_words", String.valueOf(wrong_words));
        gotoresult.putExtra("right_words", String.valueOf(right_words));
        gotoresult.putExtra("level", level);
        gotoresult.putExtra("language", language);
        if (wrong_words == 0 && right_words == 0) {
            gotoresult.putExtra("accuracy", String.valueOf(0));
        } else {
            // Integer percent of correct words, e.g. 8 right and 2 wrong gives 800/10 = 80; the
            // zero check above avoids dividing by zero.
            gotoresult.putExtra("accuracy", String.valueOf((right_words * 100) / (wrong_words + right_words)));
        }
        // Five characters count as one word, e.g. 63 correct characters including spaces give 12.
        gotoresult.putExtra("speed", String.valueOf(numberOfLetters / 5));
        // category must be non-null here, as equals is called on it; any value other than
        // "paragraph" is reported as "sentence".
        if (category.equals("paragraph")) {
            gotoresult.putExtra("category", "paragraph");
        } else {
            gotoresult.putExtra("category", "sentence");
        }
        gotoresult.putExtra("date", getCurrentTimestamp());
        gotoresult.putExtra("type", "test");
        startActivity(gotoresult);
        finish();
    }

    public static String getCurrentTimestamp() {
        // Formats today's date as day/month/year, e.g. 05/03/2024.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(Calendar.getInstance().getTime());
    }


    private void initializeComponents() {
        textCurrentScore = findViewById(R.id.textCurrentCount);
        textWrongsCount = findViewById(R.id.textWrongsCount);
        paragraphTextView = findViewById(R.id.txtParagraph);
        edtInput = findViewById(R.id.edtTextWriter);
        timerView = findViewById(R.id.txtTimer);
        progressBar = findViewById(R.id.typingProgress);
        textGivenWords = findViewById(R.id.textGivenWords);
        textTypedWords = findViewById(R.id.textTypedWords);

    }

    @Override
    public void onResume() {
        super.onResume();

    }
    private void AdMobConsent() {
        LoadBannerAd();
    }

    /**
     * Fills the ad_layout container with a banner through AdNetworkClass.
     */
    private void LoadBannerAd() {
        RelativeLayout rl_ad_container = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, rl_ad_container);
    }
    private void LoadInterstitialAd() {
        // When the interstitial succeeds, its callback closes this screen through BackScreen; a
        // failure does nothing here.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() { }
        };
    }
    @Override
    public void onBackPressed() {
        // Stops the timer first so it cannot finish later and open the results screen after the
        // user has left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // Shows the interstitial if the manager exists, otherwise closes at once;
        // super.onBackPressed below then runs either way.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
    private void BackScreen() {
        // Sets the shared eu_consent_Helper flag before finishing, so other code reading it sees
        // the change once this screen closes.
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer and the engine may already be stopped from onBackPressed; this covers other
        // ways the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }


}
