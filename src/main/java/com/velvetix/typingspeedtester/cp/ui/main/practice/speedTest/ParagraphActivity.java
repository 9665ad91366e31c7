/*
 * Runs a one-minute paragraph typing round: paragraphs for Constants.LANGUAGE are loaded from the
 * Room database on a background task, one is picked at random, and each word is checked when the
 * user ends it with a space in the input box. The activity is its own TextWatcher: onTextChanged
 * scores the word, advances wordIndex and re-highlights the preview, while afterTextChanged clears
 * the box once inputClean is set. When the words run out or the countdown ends, the counts go in
 * an Intent to ResultActivity and the screen finishes. A shared preference can switch on
 * text-to-speech, which reads the current word aloud in place of the shown paragraph.
 * refreshParagraph must run only after the load has filled paragraphList, because it resets the
 * counters and starts the timer.
 */
package com.velvetix.typingspeedtester.cp.ui.main.practice.speedTest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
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
import com.velvetix.typingspeedtester.cp.ParagraphInitializer;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Paragraph;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ParagraphActivity extends AppCompatActivity implements TextWatcher {

    private List<Paragraph> paragraphList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private ArrayList<String> wordList = new ArrayList<String>();
    private EditText edtInput;
    private TextView paragraphTextView;
    private ProgressBar progressBar;
    private TextView textCurrentScore;
    private TextView textWrongsCount;
    /**
     * Set by onTextChanged when a word has just been scored, so that afterTextChanged empties the
     * input; afterTextChanged resets it before clearing.
     */
    private Boolean inputClean = false;
    public CountDownTimer countDownTimer;
    /**
     * Position in wordList of the word now expected; it also drives the progress bar, the preview
     * window, the highlight and speech.
     */
    public int wordIndex = 0;
    /**
     * numberOfLetters adds the full length of each correct entry, trailing space included, and is
     * the basis of the speed figure.
     */
    public int numberOfLetters, wrongNoOfLetters;
    public int numberOfWords, wrong_words = 0, right_words = 0;
    private TextView timerView, textGivenWords, textTypedWords;
    private QuoteDatabase quoteDatabase;
    AppCompatImageView back;
    TextView page_title;
    /**
     * Text now shown in paragraphTextView; the highlight span is always built on this string, so
     * it must change together with the preview.
     */
    String previewdata = "";
    boolean isSpeakingEnabled;
    private TextToSpeech textToSpeech;
    ImageView txt_speech;
    /**
     * Makes the first word be spoken only on the first touch of the input box.
     */
    private boolean isFirstClick=true;

    private TextView textdisplay;
    private TextView textfirst_titile_display;
    private ParagraphInitializer paragraphInitializer;
    private long startTime; // when the round's minute began

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paragraph);

        textfirst_titile_display = findViewById(R.id.textfirst_titile_display);
        textdisplay = findViewById(R.id.textdisplay);
        textfirst_titile_display.setText("Click on SPACE after the word typed");
        textdisplay.setText("New Paragraph will display here");
        txt_speech = findViewById(R.id.txt_speech);
        back = findViewById(R.id.back);
        // The back arrow goes through onBackPressed, so the timer is cancelled there too.
        back.setOnClickListener(view -> onBackPressed());
        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.typing_speed_tv);
        initializeComponents();

        // The database must exist before the task starts, because doInBackground reads
        // quoteDatabase.
        quoteDatabase = QuoteDatabase.Companion.getDatabase(this);
        new LoadParagraphs().execute();
        setTitle(getString(R.string.paragraph_title));

        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        isSpeakingEnabled = sharedPreferences.getBoolean("speaking_enabled", false);

        // In speaking mode the paragraph is hidden and the speaker button shown, so words are
        // heard rather than read.
        if (isSpeakingEnabled) {
            textdisplay.setVisibility(View.GONE);
            paragraphTextView.setVisibility(View.GONE);
            txt_speech.setVisibility(View.VISIBLE);
        }
        // Falls back to the device language when no language was saved.
        String language = sharedPreferences.getString("selected_language", Locale.getDefault().getLanguage());

        // The engine starts asynchronously; only once init does not report ERROR is the stored
        // code mapped to a locale, any unknown code getting the device default, and speech slowed
        // to 0.7.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                Locale locale;
                switch (language) {
                    case "en":
                        locale = Locale.ENGLISH;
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
                    case "sp":
                        locale = new Locale("es", "ES"); // Spanish
                        break;
                    default:
                        locale = Locale.getDefault(); // Default locale
                        break;
                }
                textToSpeech.setLanguage(locale);
                textToSpeech.setSpeechRate(0.7f);
            }
        });

        // Returning false leaves the touch to the EditText, so it still takes focus and opens the
        // keyboard.
        edtInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isFirstClick) {
                        if (isSpeakingEnabled) {
                            if (!wordList.isEmpty()) {
                                String firstWord = wordList.get(0);
                                textToSpeech.speak(firstWord, TextToSpeech.QUEUE_FLUSH, null, null);
                            }
                            // Cleared even when the word list is still empty; with speaking off
                            // the flag stays true and nothing is spoken.
                            isFirstClick = false;
                        }
                    }
                }
                return false;
            }
        });

        txt_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakCurrentWord();
            }
        });

        // Registered last, once all views and the speech engine are set up.
        edtInput.addTextChangedListener(this);
    }

    private void speakCurrentWord() {
        if (isSpeakingEnabled) {
            // The bounds check makes this do nothing after the last word has been scored.
            if (wordIndex < wordList.size()) {
                String currentWord = wordList.get(wordIndex);
                textToSpeech.speak(currentWord, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            edtInput.setHint("");
        } else {
            edtInput.setHint("Enter Text Here");
        }
        if (!wordList.isEmpty()) {
            if (wordIndex < wordList.size()) {
                // A word is submitted only when the text ends with a space; until then typing just
                // updates the hint.
                if (s.toString().endsWith(" ")) {
                    if (wordIndex < wordList.size())
                        textGivenWords.append(" " + wordList.get(wordIndex));
                    textTypedWords.append(" " + s.toString());
                    // All spaces are removed before comparing, so the trailing space does not
                    // count against the word.
                    if (s.toString().replace(" ", "").equals(wordList.get(wordIndex))) {
                        right_words++;
                        inputClean = true;
                        wordIndex++;
                        // For example "cat " adds 4; progress is truncated, so 3 of 40 words gives
                        // 7.
                        numberOfLetters = numberOfLetters + s.length();
                        progressBar.setProgress((int) ((wordIndex * 100.0f) / numberOfWords));
                        textCurrentScore.setText(right_words + "");

                        speakCurrentWord();
                    } else if (!s.toString().replace(" ", "").equals(wordList.get(wordIndex))) {
                        wrong_words++;
                        inputClean = true;
                        wordIndex++;
                        wrongNoOfLetters = wrongNoOfLetters + s.length();
                        // The typed log now ends with s, so the end index stops before its
                        // trailing space and the start is that many letters back: for " dgo "
                        // (length 5), end 4 minus 3 gives 1, colouring "dgo".
                        updateRedColor(textTypedWords, (textTypedWords.getText().length() - 1) - s.toString().trim().length(), textTypedWords.getText().length() - 1);
                        textWrongsCount.setText(wrong_words + "");
                    }
                    // Every 7 words, show the next (up to 16) words as the new preview
                    if (wordIndex % 7 == 0 && wordIndex != 0) {
                        // Exactly 16 words are taken only if more lie beyond them; otherwise the
                        // rest is used, e.g. at index 28 of 40, 44 is not below 40, so words 28 to
                        // 39 are shown.
                        int nextWordIndex = wordIndex + 16;
                        String data = "";
                        if (nextWordIndex < wordList.size()) {
                            for (int i = wordIndex; i < wordIndex + 16; i++) {
                                data = data + " " + wordList.get(i);
                            }
                        } else {
                            for (int i = wordIndex; i < wordList.size(); i++) {
                                data = data + " " + wordList.get(i);
                            }
                        }

                        // Each word in data is prefixed by a space, which is why wordStart below
                        // begins at 1 after the first window.
                        previewdata = data;
                        normalColorChange(paragraphTextView, 0, paragraphTextView.getText().toString().length());
                        paragraphTextView.setText(data);

                    }
                    if (wordIndex < wordList.size()) {
                        // The preview is the whole paragraph for the first 7 words, then starts
                        // with a space at each multiple of 7, so the current word starts after the
                        // preview's earlier words and their spaces.
                        int wordStart = wordIndex < 7 ? 0 : 1;
                        // For example, at index 9 with words 7 and 8 "the" and "quick", wordStart
                        // is 1 + 4 + 6 = 11, the "b" of " the quick brown".
                        for (int i = wordIndex - wordIndex % 7; i < wordIndex; i++) {
                            wordStart += wordList.get(i).length() + 1;
                        }

                        // These logs use indexOf only for diagnostics; the span itself uses
                        // wordStart.
                        Log.e("FindWord", "Data String --> " + previewdata);
                        Log.e("FindWord", wordList.get(wordIndex));
                        Log.e("FindWord", "Start -> " + previewdata.indexOf(wordList.get(wordIndex)) + "");
                        Log.e("FindWord", "Ends -> " + previewdata.indexOf(wordList.get(wordIndex)) + wordList.get(wordIndex).length() + "");

                        // A fresh SpannableString carries no span from the last word, so only the
                        // current word is highlighted.
                        SpannableString spannable = new SpannableString(previewdata);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.teal_200));

                        spannable.setSpan(foregroundColorSpan, wordStart,
                                wordStart + wordList.get(wordIndex).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                        paragraphTextView.setText(spannable);
                    } else {
                        // Cancelling first keeps onFinish from starting ResultActivity a second
                        // time.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        initializeResultDialog();
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used.
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Resetting the flag before setText matters: clearing the box calls onTextChanged with
        // empty text, which scores nothing, and afterTextChanged again, which then skips this
        // branch.
        if (inputClean) {
            inputClean = false;
            edtInput.setText("");
            // wordIndex has already moved on, so this reads the new current word.
            speakCurrentWord();
        } else {
            s.toString().replace(" ", "");

        }
    }

    protected void refreshParagraph() {
        // A new ParagraphInitializer is made for each call, from the list loaded by
        // LoadParagraphs.
        paragraphInitializer = new ParagraphInitializer(this, paragraphList);
        String newParagraph = paragraphInitializer.getRandomParagraph();
         wordList = paragraphInitializer.getWords(newParagraph);
        paragraphTextView.setText(newParagraph, TextView.BufferType.SPANNABLE);
        // The first window is the whole paragraph, so highlight offsets for the first 7 words
        // count from 0.
        previewdata = newParagraph;

        paragraphTextView.setMovementMethod(new ScrollingMovementMethod());
        progressBar.setProgress(0);

        inputClean = false;
        wordIndex = 0;
        // The divisor for the progress percentage in onTextChanged.
        numberOfWords = paragraphInitializer.getWordCount();
        // elapsedRealtime is monotonic, so the speed figure is unaffected by changes to the wall
        // clock.
        startTime = SystemClock.elapsedRealtime();

        // Ticks once a second for 60 seconds; each tick shows the whole seconds left.
        countDownTimer = new CountDownTimer(60000, 1000) { // 60 seconds = 60000 milliseconds

            public void onTick(long millisUntilFinished) {
                timerView.setText(((millisUntilFinished / 1000)) + "s");
                // Once below 10 seconds the text turns dark red and stays red for the rest of the
                // round.
                if ((millisUntilFinished / 1000) < 10)
                    timerView.setTextColor(Color.rgb(139, 34, 34));
            }

            public void onFinish() {
                timerView.setText(getString(R.string.zero));
                // Disabling the input stops further words being scored while results are shown.
                edtInput.setEnabled(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                initializeResultDialog();
            }
        }.start();
    }

    private void initializeResultDialog() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("given_data", textGivenWords.getText().toString().trim());
        intent.putExtra("typed_data", textTypedWords.getText().toString().trim());
        intent.putExtra("wrong_words", String.valueOf(wrong_words));
        intent.putExtra("right_words", String.valueOf(right_words));
        intent.putExtra("language", Constants.LANGUAGE);
        // Guards the division when no word was scored; otherwise integer division truncates, e.g.
        // 2 right and 1 wrong gives 66.
        if (wrong_words == 0 && right_words == 0) {
            intent.putExtra("accuracy", String.valueOf(0));
        } else {
            intent.putExtra("accuracy", String.valueOf((right_words * 100) / (wrong_words + right_words)));
        }
        // Speed counts five letters as one word, spaces included, per minute of the time taken,
        // at most the one-minute round. For example, 250 letters give 50 over the minute.
        intent.putExtra("speed", String.valueOf(numberOfLetters * 60000L / 5 / Math.min(SystemClock.elapsedRealtime() - startTime, 60000L)));
        intent.putExtra("category", "paragraph");
        intent.putExtra("type", "practice");
        startActivity(intent);
        // Finishing means back from the results does not return to a completed round.
        finish();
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

    /**
     * Copies the current text with its spans, adds a red span and sets it back, so words marked
     * earlier stay red.
     */
    private void updateRedColor(TextView textView, int indexStart, int indexEnd) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(200, 34, 34)), indexStart, indexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Same copy-and-recolour steps as updateRedColor, with green.
     */
    private void updateGreenColor(TextView textView, int indexStart, int indexEnd) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(34, 139, 34)), indexStart, indexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Same copy-and-recolour steps, with the dark red used by the timer.
     */
    private void undoColorChange(TextView textView, int indexStart, int indexEnd) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(139, 34, 34)), indexStart, indexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Same copy-and-recolour steps, with near-black.
     */
    private void normalColorChange(TextView textView, int indexStart, int indexEnd) {
        Spannable spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(34, 34, 34)), indexStart, indexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onBackPressed() {
        // Cancelling here keeps onFinish from opening results after the user has left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Speech is stopped here only while it is speaking; onDestroy releases the engine in every
        // case.
        if (textToSpeech.isSpeaking()) {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer when the activity is destroyed by other means, so results never launch
        // from a dead screen, and releases the speech engine.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    //to retrieve the values from the database
    private class LoadParagraphs extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread and replaces paragraphList with the DAO result for
            // Constants.LANGUAGE.
            paragraphList = quoteDatabase.paragraphDao().getParagraph(Constants.LANGUAGE);
            Log.e("Tag", "Size...." + paragraphList.size());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A screen left while loading starts no round.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // With no paragraphs no round starts, so the timer is never created and the user only
            // gets the toast.
            if (!paragraphList.isEmpty()) {
                refreshParagraph();
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Toast.makeText(ParagraphActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void AdMobConsent() {
        // Only shows the banner; nothing else happens here.
        LoadBannerAd();
    }

    private void LoadBannerAd() {

        // The banner is placed in the ad_layout container through AdNetworkClass.
        RelativeLayout containerLayout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, containerLayout);
    }
}
