/*
 * Drives the typing-test flow under Robolectric: the category screen, the paragraph list filtered
 * by level, and the paragraph, sentence and word-style test screens. Shown text is checked against
 * the test rows of the quote database. The static Constants.LANGUAGE and Constants.LEVEL are
 * shared with the screens, so each test starts from English and easy, and the level spinner writes
 * LEVEL back. Typing is done by setting the input text with a trailing space; AppHost.idle then
 * runs the clock past the minute, and the result-screen intent is read.
 */
package com.velvetix.typingspeedtester.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Test;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.TestActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.TestCategoryActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest.SentenceTestActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest.TestStartActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest.WordTestActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 10 to 13: test categories, the paragraph list and the three test screens. */
@RunWith(RobolectricTestRunner.class)
public class TypingTestTest {

    /**
     * The Robolectric application, used to build intents and to see activities started after the
     * test screens are gone.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The database the screens read; rows fetched from it are the expected values.
     */
    private final QuoteDatabase quotes = QuoteDatabase.Companion.getDatabase(app);

    @Before
    public void english() {
        Constants.LANGUAGE = "en";
        // LEVEL is static like LANGUAGE; the paragraph list test moves it to medium, which must
        // not carry into the next test.
        Constants.LEVEL = "easy";
    }

    private List<String> rows(String language, String level, String category) {
        // Read through AppHost.inBackground; returns only the text of each row, in database order.
        return AppHost.inBackground(() -> quotes.testDao().getTestData(language, level, category))
                .stream().map(Test::getText).collect(Collectors.toList());
    }

    /** Opens TestActivity from the category screen. */
    private TestActivity category(int button) {
        TestCategoryActivity categories = AppHost.start(new Intent(app, TestCategoryActivity.class));
        categories.findViewById(button).performClick();
        // The click starts TestActivity; AppHost.next hands it back from the category screen.
        return AppHost.next(categories);
    }

    /** Types the first word right and a wrong one, lets the minute end and checks the saved-result intent. */
    private Intent typeAndFinish(Activity screen, int input, String first, String category, int speed) {
        EditText edit = screen.findViewById(input);
        // The first word right and "qqqq" for the second give one right and one wrong, so accuracy
        // is 1 * 100 / 2 = 50.
        edit.setText(first + " ");
        edit.setText("qqqq ");
        // 61 seconds, just past the minute, so the test's timer fires and starts the result
        // screen.
        AppHost.idle(61_000);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("test", result.getStringExtra("type"));
        assertEquals(category, result.getStringExtra("category"));
        assertEquals("1", result.getStringExtra("right_words"));
        assertEquals("1", result.getStringExtra("wrong_words"));
        assertEquals("50", result.getStringExtra("accuracy"));
        assertEquals(String.valueOf(speed), result.getStringExtra("speed"));
        // The date extra is today's date with two-digit day and month and a four-digit year,
        // separated by slashes.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime()), result.getStringExtra("date"));
        return result;
    }

    @org.junit.Test
    public void paragraphTestListsByLevelAndRuns() {
        TestActivity list = category(R.id.paragraph_btn);
        RecyclerView tests = list.findViewById(R.id.test_rv);
        // The list fills after a background load; both an adapter and a laid-out row are needed
        // before reading it.
        AppHost.waitUntil(() -> tests.getAdapter() != null && tests.getChildCount() > 0);
        // With the level set to easy by the before step, the list holds exactly the easy paragraph
        // rows.
        assertEquals(rows("en", "easy", "paragraph").size(), tests.getAdapter().getItemCount());

        // Kept so that the wait below can tell when the spinner change has replaced the list's
        // adapter.
        RecyclerView.Adapter<?> easy = tests.getAdapter();
        ((Spinner) list.findViewById(R.id.level_spinner)).setSelection(1);
        // Selecting position 1 makes the screen reload the list; the wait ends once a different
        // adapter with rows is in place.
        AppHost.waitUntil(() -> tests.getAdapter() != easy && tests.getChildCount() > 0);
        // The spinner writes the chosen level into the shared static; position 1 is medium.
        assertEquals("medium", Constants.LEVEL);
        List<String> medium = rows("en", "medium", "paragraph");
        String text = ((TextView) tests.getChildAt(0).findViewById(R.id.text_tv)).getText().toString();
        assertTrue(medium.contains(text));
        // Kept to compare with the title extra of the result.
        String title = ((TextView) tests.getChildAt(0).findViewById(R.id.title_tv)).getText().toString();

        // Clicking the card opens the test with that row's text.
        tests.getChildAt(0).findViewById(R.id.card_view).performClick();
        TestStartActivity test = AppHost.next(list);
        assertEquals(text, ((TextView) test.findViewById(R.id.txtParagraph)).getText().toString());
        String first = text.split(" ")[0];
        // Speed counts the first word plus its space, e.g. "Every" gives 6 / 5 = 1.
        Intent result = typeAndFinish(test, R.id.edtTextWriter, first, "paragraph", (first.length() + 1) / 5);
        assertEquals(title, result.getStringExtra("title"));
        assertEquals("medium", result.getStringExtra("level"));
        assertEquals("en", result.getStringExtra("language"));
    }

    /** Opens a sentence test from its level button, once a row of that level is picked. */
    private SentenceTestActivity sentenceTest(int level) {
        TestActivity levels = category(R.id.sentence_btn);
        levels.findViewById(level).performClick();
        // The level click starts the test only once a row has been picked, so the test waits; peek
        // leaves the intent for AppHost.next to take.
        AppHost.waitUntil(() -> shadowOf(levels).peekNextStartedActivity() != null);
        return AppHost.next(levels);
    }

    @org.junit.Test
    public void sentenceTestPicksARowOfTheLevel() {
        SentenceTestActivity test = sentenceTest(R.id.hard_btn);
        String shown = ((TextView) test.findViewById(R.id.txtParagraph)).getText().toString();
        // The shown sentence must be one of the English hard sentence rows.
        assertTrue(rows("en", "hard", "sentence").contains(shown));
        String first = shown.split(" ")[0];
        Intent result = typeAndFinish(test, R.id.edtTextWriter, first, "sentence", (first.length() + 1) / 5);
        assertEquals("hard", result.getStringExtra("level"));
    }

    /** Opens the first paragraph test of the easy list. */
    private TestStartActivity paragraphTest() {
        TestActivity list = category(R.id.paragraph_btn);
        RecyclerView tests = list.findViewById(R.id.test_rv);
        AppHost.waitUntil(() -> tests.getAdapter() != null && tests.getChildCount() > 0);
        tests.getChildAt(0).findViewById(R.id.card_view).performClick();
        return AppHost.next(list);
    }

    @org.junit.Test
    public void paragraphFinishedEarlyGivesWordsPerMinuteAndMarksEachWordInPlace() {
        // The shared early-finish checks, run here on the paragraph test screen.
        AppHost.finishParagraphEarly(paragraphTest());
    }

    @org.junit.Test
    public void sentenceTestIgnoresAWordCommittedWhileTheNextParagraphLoads() {
        SentenceTestActivity test = sentenceTest(R.id.easy_btn);
        EditText edit = test.findViewById(R.id.edtTextWriter);
        String[] words = ((TextView) test.findViewById(R.id.txtParagraph)).getText().toString().split(" ");
        // Commits every word of the shown text right; the last commit ends the text and starts
        // loading the next.
        for (String word : words) edit.setText(word + " ");
        // This word arrives while the next text loads and must count neither right nor wrong: the
        // counters stay at words.length and 0.
        edit.setText("extra ");
        assertEquals(String.valueOf(words.length), ((TextView) test.findViewById(R.id.textCurrentCount)).getText().toString());
        assertEquals("0", ((TextView) test.findViewById(R.id.textWrongsCount)).getText().toString());
    }

    @org.junit.Test
    public void testsClosedByTheSystemOpenNoResults() {
        TestStartActivity paragraph = paragraphTest();
        SentenceTestActivity sentence = sentenceTest(R.id.easy_btn);
        WordTestActivity word = wordTest(R.id.word_btn, R.id.easy_btn);
        // All three screens are destroyed while their minutes run.
        for (Activity test : new Activity[]{paragraph, sentence, word}) AppHost.destroy(test);
        AppHost.idle(61_000);
        // After the minute, none of the three destroyed screens may have started a result screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @org.junit.Test
    public void wordTestSetsItsLabelsOnTheMainThread() throws InterruptedException {
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask work goes into this list instead of running, so the load can be run by hand on
        // another thread.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        TestActivity levels = category(R.id.alphabet_btn);
        levels.findViewById(R.id.easy_btn).performClick();
        WordTestActivity test = AppHost.next(levels);
        // the load runs on a worker thread once the screen is laid out
        AppHost.idle(100);
        // Runs the queued load on a separate thread, as a real executor would; the test then
        // expects the item and label to appear once the main looper runs.
        Thread worker = new Thread(loads.get(0));
        worker.start();
        worker.join();
        TextView item = test.findViewById(R.id.textRandomWords);
        AppHost.waitUntil(() -> item.getText().length() > 0);
        // The alphabet category shows its own label.
        assertEquals("Given Alphabet : ", ((TextView) test.findViewById(R.id.textgiven)).getText().toString());
    }

    @org.junit.Test
    public void sentenceTestWithoutRowsSaysSo() {
        // This code has no sentence rows, so the level click finds none to pick.
        Constants.LANGUAGE = "xx";
        TestActivity levels = category(R.id.sentence_btn);
        levels.findViewById(R.id.easy_btn).performClick();
        AppHost.waitUntil(() -> "No sentences available".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens a word, digit or alphabet test from its level button and waits for its first item. */
    private WordTestActivity wordTest(int category, int level) {
        TestActivity levels = category(category);
        levels.findViewById(level).performClick();
        WordTestActivity test = AppHost.next(levels);
        TextView item = test.findViewById(R.id.textRandomWords);
        // The first item loads asynchronously, so the screen is returned only once it shows text.
        AppHost.waitUntil(() -> item.getText().length() > 0);
        return test;
    }

    @org.junit.Test
    public void wordTestUsesTheRowsOfItsLevel() {
        WordTestActivity test = wordTest(R.id.word_btn, R.id.medium_btn);
        String shown = ((TextView) test.findViewById(R.id.textRandomWords)).getText().toString();
        assertTrue(rows("en", "medium", "word").contains(shown));
        // Word tests count the word's letters without a space, e.g. a 9-letter word gives 9 / 5 =
        // 1.
        Intent result = typeAndFinish(test, R.id.edtUserInput, shown, "word", shown.length() / 5);
        assertEquals("medium", result.getStringExtra("level"));
        // For word tests the title extra is the category name.
        assertEquals("word", result.getStringExtra("title"));
    }

    @org.junit.Test
    public void frenchDigitTestUsesEnglishRows() {
        Constants.LANGUAGE = "fr";
        WordTestActivity test = wordTest(R.id.digit_btn, R.id.hard_btn);
        // With French set, the shown digit is expected among the English hard digit rows, and the
        // label still reads as the digit label.
        assertTrue(rows("en", "hard", "digit").contains(((TextView) test.findViewById(R.id.textRandomWords)).getText().toString()));
        assertEquals("Given Digit : ", ((TextView) test.findViewById(R.id.textgiven)).getText().toString());
    }
}
