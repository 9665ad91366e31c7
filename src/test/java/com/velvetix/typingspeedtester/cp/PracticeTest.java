/*
 * Drives the practice menu and its paragraph, sentence, word, digit and alphabet screens under
 * Robolectric, checking what each shows against rows read from the app's quote database. Most
 * tests open the menu, click a category and take the started screen through AppHost. They type by
 * setting the input text with a trailing space, then run the clock past a minute and read the
 * intent for the result screen. The static Constants.LANGUAGE is shared with every screen and is
 * reset before each test, since several tests change it.
 */
package com.velvetix.typingspeedtester.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Digit;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Paragraph;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Sentence;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Word;
import com.velvetix.typingspeedtester.cp.ui.main.practice.PracticeActivity;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 6 to 9 and 16: the practice menu, its typing screens and speaking mode. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * The Robolectric application, used to build intents, write preferences and check at app level
     * which activity was started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The database the screens read; tests fetch rows from it through AppHost.inBackground and
     * compare the shown text against them.
     */
    private final QuoteDatabase quotes = QuoteDatabase.Companion.getDatabase(app);

    @Before
    public void english() {
        // Constants.LANGUAGE is static and outlives a test, so a test that sets Hindi, French or
        // an unknown code must not leak it into the next one.
        Constants.LANGUAGE = "en";
    }

    /** Opens a practice screen from the practice menu and waits for its text to load. */
    private Activity open(int button, int shownText) {
        PracticeActivity menu = AppHost.start(new Intent(app, PracticeActivity.class));
        menu.findViewById(button).performClick();
        // The click starts the practice screen; AppHost.next hands it back from the menu so the
        // test can drive it.
        Activity screen = AppHost.next(menu);
        TextView shown = screen.findViewById(shownText);
        // The text loads asynchronously, so the screen is returned only once the view holds
        // non-blank text; the trim means a lone space does not count.
        AppHost.waitUntil(() -> shown.getText().toString().trim().length() > 0);
        return screen;
    }

    /** Types the shown first word right, then a wrong word, and checks the counts and colours. */
    private void typeRightThenWrong(Activity screen, int input, String first) {
        EditText edit = screen.findViewById(input);
        // The trailing space commits the word, and the check below expects the input to be cleared
        // after the commit.
        edit.setText(first + " ");
        assertEquals("", edit.getText().toString());
        // The wrong word takes the place of the second shown word, so the screen counts one right
        // and one wrong and both counters read 1.
        edit.setText("qqqq ");
        assertEquals("1", ((TextView) screen.findViewById(R.id.textCurrentCount)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.textWrongsCount)).getText().toString());
        Spanned typed = (Spanned) ((TextView) screen.findViewById(R.id.textTypedWords)).getText();
        // The typed-words view keeps coloured spans for committed words; the last span must be
        // red, rgb(200, 34, 34), and cover exactly "qqqq".
        ForegroundColorSpan[] red = typed.getSpans(0, typed.length(), ForegroundColorSpan.class);
        assertEquals(Color.rgb(200, 34, 34), red[red.length - 1].getForegroundColor());
        assertEquals("qqqq", typed.subSequence(typed.getSpanStart(red[red.length - 1]), typed.getSpanEnd(red[red.length - 1])).toString());
    }

    /** Types words [from, to) right and returns their letters, each with its space. */
    private int typeRight(Activity screen, String[] words, int from, int to) {
        EditText edit = screen.findViewById(R.id.edtTextWriter);
        // Letters are counted as the speed formula expects: each word's length plus one for its
        // space, e.g. "cat" and "dog" give 8.
        int letters = 0;
        for (int i = from; i < to; i++) {
            edit.setText(words[i] + " ");
            letters += words[i].length() + 1;
        }
        return letters;
    }

    /** Lets the minute run out and checks the result screen's intent, with one wrong word. */
    private void result(Activity screen, String category, int speed, int right) {
        // Runs the clock 61 seconds, just past the one-minute limit, so the screen's timer fires
        // and starts the result screen.
        AppHost.idle(61_000);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(String.valueOf(right), result.getStringExtra("right_words"));
        assertEquals("1", result.getStringExtra("wrong_words"));
        // Accuracy is the integer percent of right words out of right plus the one wrong, e.g. 6
        // right gives 600 / 7 = 85.
        assertEquals(String.valueOf(right * 100 / (right + 1)), result.getStringExtra("accuracy"));
        // Speed is letters divided by five and truncated, e.g. 33 letters give 6.
        assertEquals(String.valueOf(speed), result.getStringExtra("speed"));
        assertEquals(category, result.getStringExtra("category"));
        assertEquals("practice", result.getStringExtra("type"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paragraphPractice() {
        Activity screen = open(R.id.paragraph_btn, R.id.txtParagraph);
        String shown = ((TextView) screen.findViewById(R.id.txtParagraph)).getText().toString();
        List<String> paragraphs = AppHost.inBackground(() -> quotes.paragraphDao().getParagraph("en"))
                .stream().map(Paragraph::getText).collect(Collectors.toList());
        // The shown paragraph must be one of the English rows, since the before step set the
        // language to English.
        assertTrue(paragraphs.contains(shown));
        String[] words = shown.split(" ");
        // Word 0 is typed right and "qqqq" takes the place of word 1, so typing resumes at word 2.
        typeRightThenWrong(screen, R.id.edtTextWriter, words[0]);
        // The right words are word 0 and words 2 to 6, six in all; the wrong word adds no letters.
        int letters = words[0].length() + 1 + typeRight(screen, words, 2, 7);
        // after every 7 words the next 16 words are shown
        assertEquals(" " + String.join(" ", java.util.Arrays.copyOfRange(words, 7, 23)),
                ((TextView) screen.findViewById(R.id.txtParagraph)).getText().toString());
        result(screen, "paragraph", letters / 5, 6);
    }

    @Test
    public void paragraphFinishedEarlyGivesWordsPerMinuteAndMarksEachWordInPlace() {
        // The early-finish checks are shared with the paragraph test screen through AppHost.
        AppHost.finishParagraphEarly(open(R.id.paragraph_btn, R.id.txtParagraph));
    }

    @Test
    public void leftScreensStartNothingLaterAndReleaseSpeech() throws InterruptedException {
        // paragraph: back while speech is idle
        Activity paragraph = open(R.id.paragraph_btn, R.id.txtParagraph);
        // Kept before leaving, so this screen's speech engine can be checked once the screen is
        // destroyed.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        paragraph.onBackPressed();
        // Destroying the screen after the back press must shut its speech engine down.
        AppHost.destroy(paragraph);
        assertTrue(shadowOf(speech).isShutdown());
        // word: closed by the system while its minute runs
        Activity word = open(R.id.word_btn, R.id.textRandomWords);
        // Destroyed while its minute runs; the final wait checks that its timer then starts
        // nothing.
        AppHost.destroy(word);
        // sentence: back before its sentences have loaded
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask work is queued into this list instead of being run, so the sentence load can
        // be held back until after the back press.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        PracticeActivity menu = AppHost.start(new Intent(app, PracticeActivity.class));
        menu.findViewById(R.id.sentence_btn).performClick();
        Activity sentence = AppHost.next(menu);
        sentence.onBackPressed();
        // Runs the held load on a separate thread, as a real executor would, after the screen has
        // been left.
        Thread worker = new Thread(loads.get(0));
        worker.start();
        worker.join();
        // One wait past the minute covers all three screens: none of them, nor the late sentence
        // load, may start another activity.
        AppHost.idle(61_000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sentencePractice() {
        // The English sentence pool in database order; the order matters because a finished
        // sentence is expected to be followed by the next one in this list.
        List<String> sentences = AppHost.inBackground(() -> quotes.sentenceDao().getSentence("en"))
                .stream().map(Sentence::getText).collect(Collectors.toList());
        Activity screen;
        String shown;
        // the first sentence is picked at random, the last one too; that one has no next sentence
        do {
            screen = open(R.id.sentence_btn, R.id.txtParagraph);
            shown = ((TextView) screen.findViewById(R.id.txtParagraph)).getText().toString();
            assertTrue(sentences.contains(shown));
        } while (sentences.indexOf(shown) == sentences.size() - 1);
        String[] words = shown.split(" ");
        typeRightThenWrong(screen, R.id.edtTextWriter, words[0]);
        // Word 0 right, "qqqq" for word 1, then words 2 to the end right: words.length - 1 right
        // words so far.
        int letters = words[0].length() + 1 + typeRight(screen, words, 2, words.length);
        // with time left, the next sentence of the pool follows
        String next = sentences.get(sentences.indexOf(shown) + 1);
        assertEquals(next, ((TextView) screen.findViewById(R.id.txtParagraph)).getText().toString());
        // One more right word from the next sentence brings the right count to words.length, e.g.
        // a 5-word sentence gives 1 + 3 + 1 = 5.
        letters += typeRight(screen, next.split(" "), 0, 1);
        result(screen, "sentence", letters / 5, words.length);
    }

    @Test
    public void sentencePoolPicksAnySentenceAndStartsItsOffsetAtZero() {
        // A pool of one sentence, so the random pick has only one outcome.
        SentenceInitializer pool = new SentenceInitializer(List.of(new Sentence(1, "hello world", "en")));
        assertEquals("hello world", pool.getRandomSentence());
        // The offset after the first word, "hello" plus its space, is 6.
        assertEquals(6, pool.getNextIndex(0));
        pool.getRandomSentence();
        // A new pick resets the current offset to the start of the sentence.
        assertEquals(0, pool.getCurrentIndex());
    }

    @Test
    public void wordPractice() {
        Activity screen = open(R.id.word_btn, R.id.textRandomWords);
        String shown = ((TextView) screen.findViewById(R.id.textRandomWords)).getText().toString();
        List<String> words = AppHost.inBackground(() -> quotes.wordDao().getWord("en"))
                .stream().map(Word::getText).collect(Collectors.toList());
        // The word screen shows one word at a time, and that word must be an English word row.
        assertTrue(words.contains(shown));
        typeRightThenWrong(screen, R.id.edtUserInput, shown);
        // Here speed counts the word's letters without a space, e.g. a 7-letter word gives 7 / 5 =
        // 1; one right and one wrong give accuracy 50.
        result(screen, "word", shown.length() / 5, 1);
    }

    @Test
    public void digitAndAlphabetPracticeUseTheLanguageRows() {
        // The shown digit must come from the "hi" digit rows.
        Constants.LANGUAGE = "hi";
        Activity digits = open(R.id.digit_btn, R.id.textRandomWords);
        List<String> hindiDigits = AppHost.inBackground(() -> quotes.digitDao().getDigit("hi"))
                .stream().map(Digit::getText).collect(Collectors.toList());
        assertTrue(hindiDigits.contains(((TextView) digits.findViewById(R.id.textRandomWords)).getText().toString()));
        assertEquals("Given Digit : ", ((TextView) digits.findViewById(R.id.textgiven)).getText().toString());

        // With French set, the shown letter is expected among the English alphabet rows.
        Constants.LANGUAGE = "fr";
        Activity letters = open(R.id.alphabet_btn, R.id.textRandomWords);
        List<String> englishLetters = AppHost.inBackground(() -> quotes.alphabetDao().getAlphabet("en"))
                .stream().map(a -> a.getText()).collect(Collectors.toList());
        assertTrue(englishLetters.contains(((TextView) letters.findViewById(R.id.textRandomWords)).getText().toString()));
    }

    @Test
    public void languageWithoutRowsShowsNoData() {
        // This code has no rows, so the digit screen finds nothing to show.
        Constants.LANGUAGE = "xx";
        PracticeActivity menu = AppHost.start(new Intent(app, PracticeActivity.class));
        menu.findViewById(R.id.digit_btn).performClick();
        Activity screen = AppHost.next(menu);
        AppHost.waitUntil(() -> "No Data Available".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.idle(61_000);
        // With nothing loaded, the minute passing starts no result screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void speakingModeDictatesTheFirstWord() {
        // commit writes synchronously, so the flag is stored before the menu starts; mode 0 is
        // MODE_PRIVATE.
        app.getSharedPreferences("AppPrefs", 0).edit().putBoolean("speaking_enabled", true).commit();
        PracticeActivity menu = AppHost.start(new Intent(app, PracticeActivity.class));
        menu.findViewById(R.id.paragraph_btn).performClick();
        Activity screen = AppHost.next(menu);
        TextView paragraph = screen.findViewById(R.id.txtParagraph);
        AppHost.waitUntil(() -> paragraph.getText().length() > 0);
        // In speaking mode the text is loaded but hidden, and the speech prompt is shown instead.
        assertEquals(View.GONE, paragraph.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_speech).getVisibility());

        // Lifting a finger on the input, an ACTION_UP at 0,0, makes the screen speak the word to
        // type next, which at the start is the first word.
        screen.findViewById(R.id.edtTextWriter).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(paragraph.getText().toString().split(" ")[0],
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
