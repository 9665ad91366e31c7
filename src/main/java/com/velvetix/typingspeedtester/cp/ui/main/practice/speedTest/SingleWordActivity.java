/*
 * A one-minute typing drill that shows random words, digits or alphabet entries, judges each typed
 * entry when a space arrives, and sends the tallies to the results screen when time runs out.
 * onCreate wires the views and reads the speech setting and language from shared preferences. It
 * then starts the background load and the countdown together, so the clock runs while data is
 * still loading. The load fills one list chosen by the "category" intent extra; extractRandomWords
 * flattens it to strings, generateSequence draws 800 entries from them, and startTyping attaches
 * the watcher that walks that sequence by wordIndex. The watcher updates the shared counters, and
 * initializeResultDialog reads them when the timer's onFinish calls it.
 */
package com.velvetix.typingspeedtester.cp.ui.main.practice.speedTest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Alphabet;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Digit;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Word;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class SingleWordActivity extends AppCompatActivity {

    AppCompatImageView back;
    TextView page_title;
    private TextView textgiven;
    private TextView textTyped;

    private TextView textdisplay;
    private TextView textfirst_titile_display;

    ImageView txt_speech;
    private TextToSpeech textToSpeech;

    private QuoteDatabase quoteDatabase;
    /**
     * All three lists start empty rather than null, because onPostExecute checks each with isEmpty
     * and only the list for the chosen category is ever replaced.
     */
    private List<Word> quotesList = new ArrayList<>();
    private List<Alphabet> alphabetList = new ArrayList<>();

    private List<Digit> digitList = new ArrayList<>();
    private TextView textGivenWords;
    private TextView textTypedWords;
    private TextView textCurrentScore;
    private TextView textTimeRemaining;
    private TextView textWrongsCount;
    private TextView textCurrentWord;
    private EditText edtUserInput;
    public CountDownTimer countDownTimer;
    public int wrong = 0;
    /**
     * Sum of the trimmed lengths of correctly typed entries; initializeResultDialog divides it by
     * five to get the speed.
     */
    public int numberOfLetters = 0;
    public int wrongNoOfLetters = 0;
    /**
     * Position in sequence of the entry being shown; it advances on every judged entry, right or
     * wrong.
     */
    public int wordIndex = 0;
    public int score;
    public int wrong_words = 0,right_words = 0;
    /**
     * wordList holds the plain strings of the loaded entries, and sequence holds 800 random draws
     * from it.
     */
    private ArrayList<String> wordList,sequence;
    private String currentWord;
    boolean isSpeakingEnabled;
    /**
     * Lets the first finger-up on the input field speak the first entry once in speaking mode;
     * later entries are spoken by the watcher.
     */
    private boolean isFirstClick = true;

    private SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_word);

        back = findViewById(R.id.back);
        back.setOnClickListener(view -> onBackPressed());
        page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.typing_speed_tv);
        txt_speech = findViewById(R.id.txt_speech);
        textfirst_titile_display = findViewById(R.id.textfirst_titile_display);
        textdisplay = findViewById(R.id.textdisplay);
        textgiven = findViewById(R.id.textgiven);
        textTyped = findViewById(R.id.textTyped);
        quoteDatabase = QuoteDatabase.Companion.getDatabase(this);
        // The load can start before the views below are looked up, because onPostExecute runs on
        // the main thread only after onCreate has returned, so textCurrentWord and the other
        // fields are set by then.
        new LoadItems().execute();

        textGivenWords = findViewById(R.id.textGivenWords);
        textTypedWords = findViewById(R.id.textTypedWords);
        textCurrentScore = findViewById(R.id.textCurrentCount);
        textTimeRemaining = findViewById(R.id.textRemainingTime);
        textWrongsCount = findViewById(R.id.textWrongsCount);
        textCurrentWord = findViewById(R.id.textRandomWords);
        edtUserInput = findViewById(R.id.edtUserInput);

        sharedPreferences = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        // Speaking mode is off unless the preference was saved as true.
        isSpeakingEnabled = sharedPreferences.getBoolean("speaking_enabled", false);

        // In speaking mode the entry is hidden and must be typed from hearing it, with the speaker
        // button shown to replay it.
        if (isSpeakingEnabled) {
            textdisplay.setVisibility(View.GONE);
            textCurrentWord.setVisibility(View.GONE);
            txt_speech.setVisibility(View.VISIBLE);
        }

        // Falls back to the device language when no language was saved; a code not matched by the
        // switch below also ends up with the device locale.
        String languageCode = sharedPreferences.getString("selected_language", Locale.getDefault().getLanguage());

        textToSpeech = new TextToSpeech(this, status -> {
            // The engine reports readiness through this callback, possibly after onCreate has
            // finished; on ERROR no language or rate is set.
            if (status != TextToSpeech.ERROR) {
                Locale locale;
                switch (languageCode) {
                    case "en":
                        locale = Locale.ENGLISH;
                        break;
                    case "gj":
                        locale = new Locale("gu", "IN");
                        break;
                    case "sp":
                        locale = new Locale("es", "ES");
                        break;
                    case "fr":
                        locale = Locale.FRENCH;
                        break;
                    case "hi":
                        locale = new Locale("hi", "IN");
                        break;
                    default:
                        locale = Locale.getDefault();
                        break;
                }
                textToSpeech.setLanguage(locale);
                // A rate of 0.7 is slower than the normal rate of 1.0, giving the listener more
                // time per entry.
                textToSpeech.setSpeechRate(0.7f);
            }
        });

        edtUserInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acting only on ACTION_UP speaks once per tap, and returning false lets the
                // EditText still take focus and open the keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isFirstClick && isSpeakingEnabled) {
                        String word = textCurrentWord.getText().toString();
                        textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
                        isFirstClick = false; // Mark first click as done
                    }
                }
                return false; // Allow the click to perform its default action
            }
        });

        txt_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSpeakingEnabled) {
                    String textToSpeak = textCurrentWord.getText().toString();
                    // Empty text is not spoken; QUEUE_FLUSH cuts off anything still being spoken
                    // so only the current entry is heard.
                    if (!textToSpeak.isEmpty()) {
                        textToSpeech.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                }
            }
        });

        // 60,000 ms with a tick each second, started at once rather than after the data has
        // loaded.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59,400 ms remaining shows as "59s".
                textTimeRemaining.setText((millisUntilFinished / 1000) + "s");
            }


            @Override
            public void onFinish() {
                textTimeRemaining.setText("zero");
                // Input is disabled and the entry blanked before the results screen opens, so no
                // further typing is judged.
                edtUserInput.setEnabled(false);
                textCurrentWord.setText(" ");
                initializeResultDialog();
            }
        }.start();

    }

    private void startTyping() {
        // Needs a non-empty sequence, which generateSequence always fills with 800 entries; this
        // method runs once per load.
        currentWord = sequence.get(0);
        textCurrentWord.setText(currentWord);

        // The watcher is added once and sees every edit, including the setText("") calls it makes
        // itself; those arrive as empty text with no space and change nothing.
        edtUserInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence shownWord = null;
                CharSequence typedWord = null;

                // Case is ignored in speaking mode because the listener cannot hear how the entry
                // is capitalized.
                if (isSpeakingEnabled) {
                    shownWord = textCurrentWord.getText().toString().toLowerCase();
                    typedWord = s.toString().toLowerCase();
                } else {
                    shownWord = textCurrentWord.getText();
                    typedWord = s.toString();
                }
                // A lone space, such as one more right after a word was taken, is cleared and
                // not judged as a word.
                if (s.toString().contains(" ") && s.toString().trim().isEmpty()) {
                    edtUserInput.setText("");
                } else if (s.toString().contains(" ")) {
                    boolean isCorrect = shownWord.equals(typedWord.toString().trim());
                    // Both logs are appended before the verdict, and the typed log keeps the
                    // trailing space, so it ends in a space after each entry.
                    textGivenWords.append(" " + textCurrentWord.getText().toString());
                    textTypedWords.append(" " + s.toString());
                    if (isCorrect) {
                        right_words++;
                        score++;
                        wordIndex++;
                        // Beyond the 800th entry the counters still advance, but the shown entry,
                        // the field and the letter totals stay as they are.
                        if (sequence.size() > wordIndex) {
                            currentWord = sequence.get(wordIndex);
                            textCurrentWord.setText(currentWord);
                            edtUserInput.setText("");
                            // Only letters of correct words count toward speed. Wrong letters are
                            // kept apart in wrongNoOfLetters.
                            numberOfLetters += s.toString().trim().length();
                            textCurrentScore.setText("" + score);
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
                            textWrongsCount.setText("" + wrong);
                            // The span ends before the trailing space and starts one letter count
                            // back. Example: the typed log was empty and "dog " was wrong; it
                            // becomes " dog " of length 5, so the span covers 4 - 3 = 1 up to 4,
                            // exactly "dog".
                            updateColor(textTypedWords, textTypedWords.getText().length() - 1 - s.toString().trim().length(), textTypedWords.getText().length() - 1);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delayed task reads the entry only when it runs, so half a second later it
                // speaks the entry then on screen, which onTextChanged has already replaced with
                // the next one.
                if (s.toString().contains(" ") && isSpeakingEnabled) {
                    new Handler().postDelayed(() -> {
                        String text = textCurrentWord.getText().toString();
                        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                    }, 500);
                }
            }
        });

    }

    /**
     * Inner class, so it writes the activity's lists directly from the background thread, and
     * onPostExecute reads them on the main thread.
     */
    private class LoadItems extends AsyncTask<Void, Void, String> {

        private String category;
        private String titleText, displayText, givenText, typedText;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Read on the main thread before the background work; if the extra is missing,
            // category.equals throws in doInBackground and the catch reports "error".
            category = getIntent().getStringExtra("category");
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                if (category.equals("word")) {
                    titleText = "Click on SPACE after the word typed";
                    displayText = "New Word will display here";
                    givenText = "Given Words : ";
                    typedText = "Typed Words : ";
                    // Entries are queried by the app-wide language code in Constants.LANGUAGE.
                    quotesList = quoteDatabase.wordDao().getWord(Constants.LANGUAGE);
                } else if (category.equals("digit")) {
                    titleText = "Click on SPACE after the Digit typed";
                    displayText = "New Digit will display here";
                    givenText = "Given Digit : ";
                    typedText = "Typed Digit : ";
                    // For the "fr" and "sp" codes, digits are loaded from the "en" data instead of
                    // their own.
                    if (Constants.LANGUAGE.equals("fr") || Constants.LANGUAGE.equals("sp")) {
                        digitList = quoteDatabase.digitDao().getDigit("en");
                    }else {
                        digitList =quoteDatabase.digitDao().getDigit(Constants.LANGUAGE);
                    }
                } else if (category.equals("alphabet")) {
                    titleText = "Click on SPACE after the alphabet typed";
                    displayText = "New alphabet will display here";
                    givenText = "Given Alphabet : ";
                    typedText = "Typed Alphabet : ";
                    // Alphabet entries follow the same "en" substitution for "fr" and "sp" as
                    // digits.
                    if (Constants.LANGUAGE.equals("fr") ||Constants.LANGUAGE.equals("sp")) {
                        alphabetList =  quoteDatabase.alphabetDao().getAlphabet("en");
                    }else {
                        alphabetList = quoteDatabase.alphabetDao().getAlphabet(Constants.LANGUAGE);
                    }
                }
                // A category matching none of the three still returns "success" with every list
                // empty, which leads to the "No Data Available" branch.
                return "success";
            } catch (Exception e) {
                return "error";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if ("success".equals(result)) {
                // Update UI after background task is complete
                textfirst_titile_display.setText(titleText);
                textdisplay.setText(displayText);
                textgiven.setText(givenText);
                textTyped.setText(typedText);
                // Only one list can be non-empty, and extractRandomWords picks that same list
                // again by category.
                if (!quotesList.isEmpty() || !digitList.isEmpty() || !alphabetList.isEmpty()){
                    try {
                        extractRandomWords();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    generateSequence();
                    startTyping();
                } else {
                    // Cancelling the timer keeps onFinish from opening results for a drill that
                    // never started; the screen stays open.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    Toast.makeText(SingleWordActivity.this, "No Data Available", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Handle error
                Toast.makeText(SingleWordActivity.this, "Error loading data", Toast.LENGTH_SHORT).show();
                // The timer is cancelled for the same reason when loading fails.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    private void updateColor(TextView txtpara, int a, int b) {
        // SpannableString copies the spans already on the text, so red marks from earlier wrong
        // entries survive each new one.
        final Spannable tv = new SpannableString(txtpara.getText());
        // Colors the range a up to b, with b excluded; exclusive bounds keep text appended later
        // from inheriting the red.
        tv.setSpan(new ForegroundColorSpan(Color.rgb(200, 34, 34)), a, b, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtpara.setText(tv);

    }


    private void generateSequence() {
        Random random = new Random();
        // nextInt(maxIndex + 1) picks uniformly from every index of wordList, with repeats
        // allowed.
        int maxIndex = wordList.size() - 1;
        sequence = new ArrayList<>();
        // A fixed count of 800 entries per minute-long drill.
        for (int i = 0; i < 800; i++) {
            int randomIndex = random.nextInt(maxIndex + 1);
            sequence.add(wordList.get(randomIndex));
        }
    }

    private void initializeResultDialog() {
        Intent intent = new Intent(this, ResultActivity.class);
        // The logs are trimmed, which drops the leading space of the first entry and the trailing
        // space of the last typed one.
        intent.putExtra("given_data", textGivenWords.getText().toString().trim());
        intent.putExtra("typed_data", textTypedWords.getText().toString().trim());
        intent.putExtra("wrong_words", String.valueOf(wrong_words));
        intent.putExtra("right_words", String.valueOf(right_words));
        intent.putExtra("language", Constants.LANGUAGE);
        // With no judged entries accuracy is reported as 0, avoiding a division by zero.
        if (wrong_words == 0 && right_words == 0) {
            intent.putExtra("accuracy", String.valueOf(0));
        } else {
            // Integer percent, truncated: 7 right and 2 wrong give 700 / 9 = 77.
            intent.putExtra("accuracy", String.valueOf((right_words * 100) / (wrong_words + right_words)));
        }
        // Five letters count as one word, so 143 correct letters in the minute give 28.
        intent.putExtra("speed", String.valueOf(numberOfLetters / 5));
        intent.putExtra("category", getIntent().getStringExtra("category"));
        intent.putExtra("type", "practice");
        startActivity(intent);
        // Finishing the drill means going back from results does not return to a finished timer.
        finish();
    }

    /**
     * Copies the text of each loaded entry into wordList in query order; nothing here is random,
     * since generateSequence does the picking.
     */
    private void extractRandomWords() throws IOException {
        wordList = new ArrayList<>();
        if (getIntent().getStringExtra("category").equals("word")) {
            for (int i = 0; i < quotesList.size(); i++) {
                wordList.add(quotesList.get(i).getText());
            }
        } else {
            // Any category other than "word" or "digit" is read from the alphabet list.
            if (getIntent().getStringExtra("category").equals("digit")) {
                for (int i = 0; i < digitList.size(); i++) {
                    wordList.add(digitList.get(i).getText());
                }
            } else {
                for (int i = 0; i < alphabetList.size(); i++) {
                    wordList.add(alphabetList.get(i).getText());
                }
            }
        }
        Log.e("Tag", "quotesList size --> " + quotesList.size());
        Log.e("Tag", "Wordlist size --> " + wordList.size());
    }

    @Override
    public void onBackPressed() {
        // Stopping the timer before leaving keeps onFinish from opening results after the user has
        // gone back.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (textToSpeech != null) {
            // The speech engine is stopped and shut down before the activity finishes.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A screen closed by the system must not open its results later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Release TextToSpeech resources
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout relativeLayout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(SingleWordActivity.this, relativeLayout);
    }
}
