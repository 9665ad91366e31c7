/*
 * Runs a one-minute typing test on a paragraph passed in the launching Intent, then passes the
 * tally to ResultActivity. refreshParagraph splits the text into wordList and starts the
 * countdown. Each time the input ends in a space, onTextChanged scores the entry against the word
 * at wordIndex and logs both words in the given and typed views; it then sets inputClean so
 * afterTextChanged empties the box for the next word. The paragraph view shows the whole text at
 * first, then from every seventh word a preview of up to 16 coming words, with the expected word
 * highlighted. The timer's end, or on API level N and above the last word, opens the results; with
 * speaking enabled in AppPrefs the paragraph is hidden and each expected word is read aloud
 * instead.
 */
package com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.velvetix.typingspeedtester.cp.ParagraphInitializer;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.eu_consent_Helper;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Registers itself as the input box's TextWatcher, so the three watcher methods below receive
 * every edit, including the clearing done by afterTextChanged.
 */
public class TestStartActivity extends AppCompatActivity implements TextWatcher {

    private String paragraph = "";
    String category;
    private String title = "";
    private String level = "";
    private String language = "";
    private String sentence = "";

    private TextView paragraphTextView;
    private TextView textGivenWords;
    private TextView textTypedWords;
    private TextView textWrongsCount;
    private TextView textfirst_titile_display;
    private TextView textdisplay;
    ImageView txt_speech;
    /**
     * Adds the full length of each mistyped entry, with its trailing space.
     */
    public int wrongNoOfLetters = 0;//wrong letter typed count
    public int wrong_words = 0;//wrong words count if mistyped
    public int right_words = 0;//right words count
    private TextView textTyped;
    private TextView textgiven;
    private TextView textCurrentScore;
    /**
     * Text the paragraph view is showing: the whole paragraph at first, later a preview whose
     * every word is preceded by a space. Highlight offsets are counted in this string.
     */
    String previewdata = "";
    public CountDownTimer countDownTimer;//counter 1 minute
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not alter the measured time.
     */
    private long startTime; // when the paragraph's minute began
    /**
     * Characters of correctly typed entries with their trailing space, so "cat " adds 4; the speed
     * figure divides this by five.
     */
    public int numberOfLetters;
    private EditText edtInput;
    /**
     * Index in wordList of the word expected next; it moves on after every space-terminated entry,
     * right or wrong, and equals wordList.size() once the paragraph is done.
     */
    public int wordIndex; // word index
    private TextView timerView;// 1minute time to write paragraph is ticking here
    private ProgressBar progressBar;
    private TextToSpeech textToSpeech;//to speak word
    private SharedPreferences sharedPreferences;//checking my shared prefrences
    public int numberOfWords;//number of words in paragraph

    /**
     * Set by onTextChanged once an entry is scored, telling afterTextChanged to empty the input
     * box; it starts null, and refreshParagraph sets it to false before the watcher is attached.
     */
    private Boolean inputClean;

    private ParagraphInitializer paragraphInitializer;//to intialize paragraph.
    MyInterstitialAdsManager interstitialAdManager;//intrestial Ad load.

    boolean isSpeakingEnabled; // boolean value to know from prefrences manager that if text speaking is enable or not

    /**
     * Words of the current paragraph from ParagraphInitializer.getWords; each finished entry is
     * compared with wordList.get(wordIndex).
     */
    private ArrayList<String> wordList;
    TextView page_title;
    AppCompatImageView back;
    /**
     * Reading the first word on the first tap happens once, and this flag is only cleared when
     * speaking is enabled.
     */
    private boolean isFirstClick = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paragraph);
        LoadInterstitialAd();
        // Views must be looked up before refreshParagraph, which writes to the paragraph, progress
        // and timer views.
        initializeComponents();

        back = findViewById(R.id.back);
        back.setOnClickListener(v -> {
            onBackPressed();
        });
        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.typing_speed_tv);

        txt_speech = findViewById(R.id.txt_speech);
        textfirst_titile_display = findViewById(R.id.textfirst_titile_display);
        textdisplay = findViewById(R.id.textdisplay);

        // Set initial text

        textfirst_titile_display.setText("Click on SPACE after the word typed");
        textdisplay.setText("New Paragraph will display here");

        category = getIntent().getStringExtra("Testcategory");
        Log.d("Testcategory", "onCreate: " + category);

        title = getIntent().getStringExtra("title");
        paragraph = getIntent().getStringExtra("paragraph");
        level = getIntent().getStringExtra("level");
        language = getIntent().getStringExtra("language");

        // Starts the countdown at once, so the minute runs from when the screen opens, not from
        // the first keystroke.
        refreshParagraph(paragraph);

        setTitle(getString(R.string.paragraph_title));
        sharedPreferences = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        isSpeakingEnabled = sharedPreferences.getBoolean("speaking_enabled", false);
        // In speaking mode the written paragraph is hidden and the speaker icon shown, so the
        // words are only heard.
        if (isSpeakingEnabled) {
            textdisplay.setVisibility(View.GONE);
            paragraphTextView.setVisibility(View.GONE);

            txt_speech.setVisibility(View.VISIBLE);
        }

        // to change the language of voice search
        String selectedLanguage = sharedPreferences.getString("selected_language", Locale.getDefault().getLanguage());
        // The engine starts asynchronously; language and rate are set in its init callback, and
        // only when it reports no error. Stored codes not listed in the switch fall back to the
        // default locale.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                Locale locale;
                switch (selectedLanguage) {
                    case "hi":
                        locale = new Locale("hi", "IN"); // Hindi
                        break;
                    case "gj":
                        locale = new Locale("gu", "IN"); // Gujarati
                        break;
                    case "sp":
                        locale = new Locale("es", "ES"); // Spanish
                        break;
                    case "fr":
                        locale = Locale.FRENCH; // French
                        break;
                    case "en":
                        locale = Locale.ENGLISH; // English
                        break;
                    default:
                        locale = Locale.getDefault(); // Default locale
                        break;
                }
                textToSpeech.setLanguage(locale);
                textToSpeech.setSpeechRate(0.7f);//speed of voice

            }
        });
        // Returning false leaves the touch to the EditText, so focus and the keyboard still work
        // as usual.
        edtInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && isFirstClick) {
                    // EditText is touched for the first time: speak the first word
                    if (isSpeakingEnabled) {
                        if (!wordList.isEmpty()) {
                            String word = wordList.get(0);
                            textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
                        }
                        isFirstClick = false;
                    }
                }
                return false;
            }
        });
        //to speak the word if use click on speech icon
        txt_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakCurrentWord();
            }
        });


        // Added last, after wordList exists, since onTextChanged reads it on every edit.
        edtInput.addTextChangedListener(this);

    }

    /**
     * Reads the expected word aloud; does nothing when speaking is off or wordIndex has passed the
     * last word.
     */
    private void speakCurrentWord() {
        if (isSpeakingEnabled && wordIndex < wordList.size()) {
            String word = wordList.get(wordIndex);
            textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    /**
     * Does all the scoring. The watcher fires again for the emptying done in afterTextChanged, but
     * empty text ends in no space and is ignored.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            edtInput.setHint(""); // Clear the hint when text is added
        } else {
            edtInput.setHint("Enter Text Here"); // Show the hint when text is empty
        }

        if (!wordList.isEmpty() && wordIndex < wordList.size()) {

            // Any trailing space finishes the entry, even a lone one; " " becomes an empty word
            // and counts as wrong.
            if (s.toString().endsWith(" ")) {
                if (wordList.size() > wordIndex) {
                    textGivenWords.append(" " + wordList.get(wordIndex));
                }
                textTypedWords.append(" " + s.toString());
                // Move to the next word
                String currentTypedWord = s.toString().replace(" ", "");
                if (currentTypedWord.equals(wordList.get(wordIndex))) {
                    right_words++;

                    inputClean = true;
                    numberOfLetters += s.length();

                    wordIndex++;
                    // Progress is the share of words passed: 14 of 40 words gives 35. It is only
                    // refreshed on correct words.
                    double progress = (100.0f * wordIndex) / numberOfWords;
                    progressBar.setProgress((int) progress);
                    textCurrentScore.setText(right_words + "");
                    speakCurrentWord(); // Speak the current word
                } else if (!currentTypedWord.equals(wordList.get(wordIndex))) {
                    wrong_words++;

                    inputClean = true;
                    wordIndex++;

                    wrongNoOfLetters += s.length();

                    // Colors just the mistyped word: textTypedWords now ends with that entry, so
                    // for "cta " the span runs from length-4 to length-1, leaving the final space
                    // plain.
                    updateRedColor(textTypedWords, textTypedWords.getText().length() - 1 - s.toString().trim().length(), textTypedWords.getText().length() - 1);
                    textWrongsCount.setText(wrong_words + "");
                }

                // every 7 words, show a preview of the next 16 words
                if (wordIndex % 7 == 0 && wordIndex != 0) {
                    String upcomingWords = "";
                    String data = "";

                    // Window example: at index 14 of 40 words the preview holds words 14 to 29; at
                    // index 35 it holds the last five, 35 to 39.
                    int nextWordIndex = wordIndex + 16;
                    if (nextWordIndex < wordList.size()) {
                        data = "";
                        for (int i = wordIndex; i < wordIndex + 16; i++) {
                            data = data + " " + wordList.get(i);
                            upcomingWords = data;

                        }
                    } else {
                        data = "";
                        for (int i = wordIndex; i < wordList.size(); i++) {
                            data = data + " " + wordList.get(i);

                            upcomingWords = data;

                        }
                    }
                    previewdata = upcomingWords;
                    normalColorChange(paragraphTextView, 0, paragraphTextView.getText().toString().length());
                    paragraphTextView.setText(previewdata);
                }

                // The current word is highlighted at its own place in previewdata: after the
                // preview's earlier words and their spaces. Until the first 7 words are done,
                // previewdata is still the whole paragraph; later it starts with a space.
                if (wordIndex < wordList.size()) {
                    int wordStart = wordIndex < 7 ? 0 : 1;
                    // Example: at wordIndex 9, after "the" and "cat" at 7 and 8, wordStart is 1 +
                    // 4 + 4 = 9, the first letter after " the cat ".
                    for (int i = wordIndex - wordIndex % 7; i < wordIndex; i++) {
                        wordStart += wordList.get(i).length() + 1;
                    }
                    // Built from previewdata, a plain string, so each call starts with no earlier
                    // highlight.
                    SpannableString spannable = new SpannableString(previewdata);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.teal_200)), wordStart, wordStart + wordList.get(wordIndex).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    paragraphTextView.setText(spannable);

                } else {
                    // All words have been typed
                    // Handle completion
                    if (countDownTimer != null)//cancel countdown timer
                    {
                        countDownTimer.cancel();
                    }

                    // Below API level N, finishing every word only stops the timer, and no results
                    // screen opens from here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        initializeResultDialog();//initialize Result Dialog or go to result activity
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the box calls this watcher again; inputClean is reset first, so that nested
        // pass takes the else branch and neither clears nor speaks again.
        if (inputClean) {
            inputClean = false;
            edtInput.setText("");
            speakCurrentWord(); // Speak the current word
        } else {
            String currentTypedWord = s.toString().replace(" ", "");
        }
    }


    /**
     * start and end must lie within the view's current text, or setSpan throws; the span covers
     * start up to, not including, end.
     */
    private void updateRedColor(TextView textView, int start, int end) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(200, 34, 34)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    private void normalColorChange(TextView textView, int start, int end) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(34, 34, 34)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    protected void refreshParagraph(String text) {

        paragraphInitializer = new ParagraphInitializer(this, text);
        wordList = paragraphInitializer.getWords(text);

        paragraphTextView.setText(text, TextView.BufferType.SPANNABLE);

        previewdata = text;
        // Lets a paragraph longer than the view scroll inside it.
        paragraphTextView.setMovementMethod(new ScrollingMovementMethod());

        progressBar.setProgress(0);
        inputClean = false;
        wordIndex = 0;

        numberOfWords = paragraphInitializer.getWordCount();
        // Taken together with the timer start below; the speed calculation measures from here.
        startTime = SystemClock.elapsedRealtime();

        countDownTimer = new CountDownTimer(60000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down: 59999 ms shows 59s.
                timerView.setText("" + millisUntilFinished / 1000 + "s");


                // From 9s down the timer turns dark red; the color is not set back.
                if (millisUntilFinished / 1000 < 10) {
                    timerView.setTextColor(Color.rgb(139, 34, 34));
                }
            }

            // Time is up: input is locked and the results open with whatever was typed.
            public void onFinish() {
                timerView.setText(getString(R.string.zero));
                edtInput.setEnabled(false);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                initializeResultDialog();
            }
        }.start();
    }


    /**
     * Sends the run to ResultActivity as extras, counts as strings, then finishes this screen so
     * Back does not return to a finished test.
     */
    private void initializeResultDialog() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("given_data", textGivenWords.getText().toString().trim());
        intent.putExtra("typed_data", textTypedWords.getText().toString().trim());
        intent.putExtra("wrong_words", String.valueOf(wrong_words));
        intent.putExtra("right_words", String.valueOf(right_words));
        intent.putExtra("level", level);
        intent.putExtra("language", language);
        // With no scored words accuracy is 0, avoiding a division by zero.
        if (wrong_words == 0 && right_words == 0) {

            intent.putExtra("accuracy", String.valueOf(0));
        } else {

            // Integer percent rounded down: 2 right and 1 wrong give 200 / 3 = 66.
            intent.putExtra("accuracy", String.valueOf(right_words * 100 / (wrong_words + right_words)));
        }
        // Speed counts five letters as one word, per minute of the time taken, at most the
        // one-minute test; for example 23 letters give 4 over the minute and 9 in 30 seconds.
        intent.putExtra("speed", String.valueOf(numberOfLetters * 60000L / 5 / Math.min(SystemClock.elapsedRealtime() - startTime, 60000L)));


        // Any category other than "paragraph" is reported as "sentence".
        if (category.equals("paragraph")) {
            intent.putExtra("category", "paragraph");
        } else {
            intent.putExtra("category", "sentence");
        }
        intent.putExtra("date", getCurrentTimestamp());
        intent.putExtra("type", "test");
        startActivity(intent);

        finish();
    }

    /**
     * Today's date in the default time zone as two-digit day, two-digit month and four-digit year,
     * separated by slashes; android.icu's SimpleDateFormat is available from API level N.
     */
    public static String getCurrentTimestamp() {

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();

        return formatter.format(currentDate);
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
     * Puts a banner ad into the ad_layout container through AdNetworkClass.
     */
    private void LoadBannerAd() {
        RelativeLayout adContainer = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, adContainer);
    }

    /**
     * Creates the interstitial manager up front in onCreate; its success callback runs BackScreen,
     * which closes this screen.
     */
    private void LoadInterstitialAd() {
        //Initialize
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
        // Cancel the countdown timer
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Stop and shutdown text-to-speech
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        // Check if interstitialAdManager is null before showing the ad
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            // Handle the case where interstitialAdManager is null
            BackScreen();
        }

        // Call super.onBackPressed()
        super.onBackPressed();
        // Turns off the exit animation.
        overridePendingTransition(0, 0);

    }

    /**
     * The flag is a static field, so the value set here outlasts this screen.
     */
    private void BackScreen() {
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
        // Shutdown text-to-speech engine
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

    }
}
