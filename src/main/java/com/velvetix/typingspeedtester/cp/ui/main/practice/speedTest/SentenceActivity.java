/*
 * Runs a timed typing test in which the user types the words of database sentences one at a time,
 * each word ending with a space. A background task loads the sentences for the current language,
 * and refreshSentence then picks the first sentence and starts a countdown. onTextChanged compares
 * each finished word with wordList at wordIndex, updates the counters, the progress bar and the
 * given and typed logs, and highlights the next word. When the words run out while time remains,
 * addMoreSentences appends another sentence. When the timer ends, the sentences run out or time
 * has already reached zero, the statistics go to ResultActivity and this screen finishes. In
 * speaking mode the sentence is hidden and each word is read aloud through TextToSpeech.
 */
package com.velvetix.typingspeedtester.cp.ui.main.practice.speedTest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.SentenceInitializer;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Sentence;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SentenceActivity extends AppCompatActivity implements TextWatcher {
    /**
     * Tick length of the countdown in milliseconds, so onTick fires about once per second and the
     * label shows whole seconds.
     */
    private static final long TIMER_INTERVAL = 1000;

    private SharedPreferences sharedPreferences;
    private TextView sentenceTextView;
    private TextView timerView;
    private TextView textdisplay;
    private ProgressBar progressBar;
    private EditText edtInput;
    private SentenceInitializer sentenceInitializer;
    private ArrayList<String> wordList = new ArrayList<>();
    private List<Sentence> sentenceList = new ArrayList<>();
    private TextToSpeech textToSpeech;
    private CountDownTimer countDownTimer;
    /**
     * Index into wordList of the word the user must type next; it advances on both right and wrong
     * words and is never reset by addMoreSentences.
     */
    public int wordIndex = 0;
    /**
     * numberOfLetters sums the length of each correct input including its trailing space, and is
     * divided by 5 for the speed; numberOfWords is the wordList size used as the progress
     * denominator.
     */
    public int numberOfLetters,numberOfWords;
    public int wrongNoOfLetters = 0;
    public int wrong_words = 0;
    public int right_words = 0;
    boolean isSpeakingEnabled;
    /**
     * Text of the sentence now on screen, rebuilt into a SpannableString each time the current
     * word is highlighted.
     */
    String previewdata = "";
    /**
     * Set after a finished word is scored so that afterTextChanged clears the input box; it is
     * cleared first there because setText("") re-enters the watcher.
     */
    private boolean inputClean = false;
    /**
     * Remaining time, overwritten on every tick; onTextChanged reads it to decide between
     * appending a sentence and ending the test.
     */
    private long timeLeftInMillis = 60000; // Default 1 minute in milliseconds

    ImageView txt_speech;
    AppCompatImageView back;
    /**
     * Ensures the tap-to-start announcement of the first word happens only once per screen.
     */
    private boolean isFirstClick = true;

    private QuoteDatabase quoteDatabase;
    private TextView textCurrentScore;
    private TextView textWrongsCount;
    TextView page_title;
    private TextView textTypedWords;
    private TextView textGivenWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentence);


        // Initialize views
        initializeComponents();
        // The database must exist before LoadSentences runs, because doInBackground queries it.
        quoteDatabase = QuoteDatabase.Companion.getDatabase(this);
        new LoadSentences().execute();


        // Initialize back button and set click listener
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());

        // Initialize other views
        txt_speech = findViewById(R.id.txt_speech);
        page_title = findViewById(R.id.page_title);
        textdisplay = findViewById(R.id.textdisplay);
        page_title.setText(R.string.typing_speed_tv);

        // Get speaking_enabled from SharedPreferences
        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // With speaking enabled, the sentence and its label are hidden and only the speech button
        // stays visible, so the user types from what they hear.
        isSpeakingEnabled = sharedPreferences.getBoolean("speaking_enabled", false);
        if (isSpeakingEnabled) {
            textdisplay.setVisibility(View.GONE);
            sentenceTextView.setVisibility(View.GONE);
            txt_speech.setVisibility(View.VISIBLE);
        }

        // Get selected_language from SharedPreferences
        String language = sharedPreferences.getString("selected_language", Locale.getDefault().getLanguage());

        // Initialize TextToSpeech with the language
        textToSpeech = new TextToSpeech(this, status -> {
            // The engine starts asynchronously, so language and rate are set only once this
            // callback reports success; speak calls made before then use the engine defaults.
            if (status != TextToSpeech.ERROR) {
                // Set the TTS language based on the selected language string
                Locale locale;
                // Maps the stored app language code to a speech locale; the codes "sp" and "gj"
                // are mapped to Spanish and Gujarati, and any other code falls back to the device
                // locale.
                switch (language) {
                    case "en":
                        locale = Locale.ENGLISH;
                        break;
                    case "hi":
                        locale = new Locale("hi", "IN"); // Hindi
                        break;
                    case "fr":
                        locale = Locale.FRENCH;
                        break;
                    case "sp":
                        locale = new Locale("es", "ES"); // Spanish
                        break;
                    case "gj":
                        locale = new Locale("gu", "IN"); // Gujarati
                        break;
                    default:
                        locale = Locale.getDefault();
                }
                textToSpeech.setLanguage(locale);
                // 0.7 slows speech to 70% of the normal rate.
                textToSpeech.setSpeechRate(0.7f);
            }
        });

        // Setup OnTouchListener for EditText
        edtInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only the first finger-up on the input, in speaking mode, reads word 0; later
                    // words are spoken by speakCurrentWord as the index advances.
                    if (isFirstClick && isSpeakingEnabled) {
                        // Speak the first word in the sentence if speaking is enabled
                        if (!wordList.isEmpty()) {
                            String firstWord = wordList.get(0);
                            textToSpeech.speak(firstWord, TextToSpeech.QUEUE_FLUSH, null, null);
                        }
                        isFirstClick = false; // Reset the flag after the first touch
                    }
                }
                // Returning false leaves focus and keyboard handling to the EditText.
                return false; // Return false to allow other touch events to be handled
            }
        });

        // Set click listener for the speech image button
        txt_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakCurrentWord();
            }
        });

        // Add TextWatcher to EditText
        edtInput.addTextChangedListener(this);
    }


    // Speak the current word
    private void speakCurrentWord() {
        // The bound check keeps a finished list from being indexed; after the last word nothing is
        // spoken until addMoreSentences extends the list.
        if (isSpeakingEnabled && wordIndex < wordList.size()) {
            // Speak the current word
            String currentWord = wordList.get(wordIndex);
            textToSpeech.speak(currentWord, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

  /**
   * Scores one word each time the input ends with a space. Clearing the box afterwards fires this
   * method again with empty text, which does not end with a space, so each word is counted only
   * once.
   */
  @Override
public void onTextChanged(CharSequence s, int start, int before, int count) {

    // Add or remove the hint based on the text length
    if (s.length() > 0) {
        edtInput.setHint("");
    } else {
        edtInput.setHint("Enter Text Here");
    }


    // Proceed with further processing if words are loaded and a new word is added
    if (!wordList.isEmpty() && s.toString().endsWith(" ")) {
        if (wordIndex < wordList.size()) {
            textGivenWords.append(" " + wordList.get(wordIndex));
            textTypedWords.append(" " + s.toString().trim());

            // All spaces are removed before comparing, so "cat " and " cat" both match "cat",
            // while any other difference, including case, counts as wrong.
            if (s.toString().replace(" ", "").equals(wordList.get(wordIndex))) {
                right_words++;
                inputClean = true;
                // The trailing space is counted too: typing "cat " adds 4 letters.
                numberOfLetters += s.length();
                wordIndex++;

                // Update progress bar
                progressBar.setProgress((int) (wordIndex * 100.0f / numberOfWords));
                textCurrentScore.setText(right_words + "");

                // Speak the next word after correct input
                speakCurrentWord();
            } else {
                wrong_words++;
                inputClean = true;
                wordIndex++;
                wrongNoOfLetters += s.length();

                // The typed word was just appended at the end of the log, so its span starts at
                // the log length minus the trimmed word length; for a log of length 10 ending in
                // "dog", the span covers 7 to 10.
                updateRedColor(textTypedWords, textTypedWords.getText().length() - s.toString().trim().length(), textTypedWords.getText().length());
                textWrongsCount.setText(wrong_words + "");
            }

            // Once the last word is scored, time left means a new sentence is appended; no timer
            // or no time left ends the test at once.
            if (wordIndex >= wordList.size()) {
                if (countDownTimer != null && timeLeftInMillis > 0) {
                    addMoreSentences(); // Add more sentences to the list
                } else {
                    // No timer or no time left, cancel the timer and initialize the result dialog
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    initializeResultDialog();
                }
            } else {
                updateHighlightedWord();
            }
        } else {
            // Reached when the input ends with a space but every word has already been scored,
            // e.g. after the sentences ran out.
            Log.e("SentenceActivity", "wordIndex out of bounds: " + wordIndex);
        }
    }
}



    /**
     * Extends the test with the next sentence while keeping wordIndex and all counters, so the
     * progress bar drops as numberOfWords grows. With no sentence left, the test ends with a toast
     * instead.
     */
    private void addMoreSentences() {
        // Check if there are more sentences available
        if (sentenceInitializer.hasMoreSentences()) {
            String newSentence = sentenceInitializer.getNextSentence();
            ArrayList<String> newWords = sentenceInitializer.getWords(newSentence);
            // A separator keeps the last given word of the previous sentence apart from the next
            // one appended.
            if(textGivenWords.getText().length()>0){
            textGivenWords.append(" ");}
            wordList.addAll(newWords);
            numberOfWords = wordList.size(); // Update the number of words
            sentenceTextView.setText(newSentence);
            previewdata = newSentence;
            progressBar.setProgress((int) (wordIndex * 100.0f / numberOfWords));
            inputClean = false;
            // Clears the space that finished the previous word; inputClean is reset just before so
            // afterTextChanged does not clear the box a second time.
            edtInput.setText("");
        } else {
            Toast.makeText(SentenceActivity.this, "No more sentences available!", Toast.LENGTH_SHORT).show();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            initializeResultDialog();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing here rather than in onTextChanged avoids changing the text while the change is
        // still being reported.
        if (inputClean) {
            inputClean = false;
            edtInput.setText("");

            // Speak the current word if speaking is enabled after input is cleaned
            speakCurrentWord();
        } else {
            s.toString().replace(" ", "");
        }
    }


    // Method to refresh sentence and word list
    protected void refreshSentence() {
        // Builds a fresh initializer over the loaded list and starts a full test with index,
        // progress and timer at their starting values; it runs only after the sentences have
        // loaded.
        sentenceInitializer = new SentenceInitializer(sentenceList);
        String sentence = sentenceInitializer.getRandomSentence();
        wordList = sentenceInitializer.getWords(sentence);
        sentenceTextView.setText(sentence, TextView.BufferType.SPANNABLE);
        previewdata = sentence;
        sentenceTextView.setMovementMethod(new ScrollingMovementMethod());
        progressBar.setProgress(0);
        inputClean = false;
        wordIndex = 0;
        numberOfWords = sentenceInitializer.getWordCount();
        // The countdown starts from timeLeftInMillis, which is 60000 for a new screen, and onTick
        // keeps that field current for onTextChanged.
        countDownTimer = new CountDownTimer(timeLeftInMillis, TIMER_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                timerView.setText((millisUntilFinished / 1000) + "s");
                // Below 10 whole seconds, e.g. 9999 ms shown as "9s", the label turns red and
                // stays red.
                if (millisUntilFinished / 1000 < 10) {
                    timerView.setTextColor(Color.rgb(139, 34, 34)); // Set text color to red when time is low
                }
            }

            @Override
            public void onFinish() {
                timerView.setText(getString(R.string.zero));
                // Disabling input stops further scoring once time is up and the result screen is
                // being opened.
                edtInput.setEnabled(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel(); // Ensure the timer is stopped
                }
                initializeResultDialog();
            }
        }.start();


    }


    // Open the result screen with the collected statistics
    private void initializeResultDialog() {
        // Create an intent to start the ResultActivity
        Intent intent = new Intent(SentenceActivity.this, ResultActivity.class);
        intent.putExtra("given_data", textGivenWords.getText().toString().trim());
        intent.putExtra("typed_data", textTypedWords.getText().toString().trim());
        intent.putExtra("wrong_words", String.valueOf(wrong_words));
        intent.putExtra("right_words", String.valueOf(right_words));
        intent.putExtra("language", Constants.LANGUAGE);

// Calculate accuracy
        if (wrong_words == 0 && right_words == 0) {
            intent.putExtra("accuracy", String.valueOf(0));
        } else {
            int accuracy = (right_words * 100) / (wrong_words + right_words);
            intent.putExtra("accuracy", String.valueOf(accuracy));
        }
        // Speed uses five letters per word, so 230 counted letters give 46 in integer division.
        intent.putExtra("speed", String.valueOf(numberOfLetters / 5));
        intent.putExtra("category", "sentence");
        intent.putExtra("type", "practice");
        startActivity(intent);

        // Finishing removes the test from the back stack, so Back from the results does not return
        // to a half-finished test.
        finish();
    }

    private void updateHighlightedWord() {
        SpannableString spannableString = new SpannableString(previewdata);
        // The displayed sentence holds the last words of wordList, so the current word starts
        // after that sentence's earlier words and their spaces.
        int wordStart = 0;
        // Example: with the first sentence "The cat sat" and a count of 3, the loop runs i = 0 and
        // 1 at wordIndex 2, adding 4 + 4, so "sat" starts at 8.
        for (int i = wordList.size() - sentenceInitializer.getWordCount(); i < wordIndex; i++) {
            wordStart += wordList.get(i).length() + 1;
        }
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.teal_200)), wordStart, wordStart + wordList.get(wordIndex).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sentenceTextView.setText(spannableString);
    }

    /**
     * Colors the character range startIndex to endIndex in the given view red by rebuilding its
     * text as a SpannableString.
     */
    private void updateRedColor(TextView textView, int startIndex, int endIndex) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(200, 34, 34)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }


    /**
     * Looks up the views used by the scoring and timer code; it must run before anything in
     * onCreate touches those views.
     */
    private void initializeComponents() {
        textCurrentScore = findViewById(R.id.textCurrentCount);
        textWrongsCount = findViewById(R.id.textWrongsCount);
        sentenceTextView = findViewById(R.id.txtParagraph);
        edtInput = findViewById(R.id.edtTextWriter);
        timerView = findViewById(R.id.txtTimer);
        progressBar = findViewById(R.id.typingProgress);
        textGivenWords = findViewById(R.id.textGivenWords);
        textTypedWords = findViewById(R.id.textTypedWords);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Stops the timer so it cannot open the result screen after the user has left, and releases
     * the speech engine.
     */
    @Override
    public void onBackPressed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also covers leaving by means other than Back, so no timer callback or speech outlives
        // the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested each time the screen resumes.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, layout);
    }

    /**
     * Reads the sentences for Constants.LANGUAGE off the main thread, then starts the test on the
     * main thread once they arrive.
     */
    private class LoadSentences extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Fetch data from the database on a background thread
            sentenceList = quoteDatabase.sentenceDao().getSentence(Constants.LANGUAGE);
            Log.e("Tag", "Size...." + sentenceList.size());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A screen left while loading starts no timer.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            Log.d("Sentencesize", "Sentence list size: " + sentenceList.size());
            // Refresh the sentence on the main thread
            if (!sentenceList.isEmpty()) {
                // Refresh sentence if data is available
                refreshSentence();
            } else {
                // With no data the test never starts, so the timer is still unset here unless an
                // earlier start created one.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Toast.makeText(SentenceActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
