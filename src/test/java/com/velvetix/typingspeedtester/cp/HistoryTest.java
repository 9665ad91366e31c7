/*
 * Robolectric tests of the result and history screens, run against the real Room HISTORY table.
 * Each test resets the shared Constants and clears every table on a worker thread. Results are
 * saved by clicking Save on a ResultActivity built from intent extras. Because the insert finishes
 * later, the test then polls the table for the row. History screens are driven through their
 * spinners and RecyclerView, and each check waits for LiveData to deliver.
 */
package com.velvetix.typingspeedtester.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.room.historydb.HistoryDatabase;
import com.velvetix.typingspeedtester.cp.ui.main.MainActivity;
import com.velvetix.typingspeedtester.cp.ui.main.history.HistoryActivity;
import com.velvetix.typingspeedtester.cp.ui.main.result.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 14 and 15: the result screen and the saved history. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The getDatabase singleton, so the screens and these raw queries read the same database.
     */
    private final HistoryDatabase history = HistoryDatabase.Companion.getDatabase(app);

    @Before
    public void emptyHistory() {
        // Constants are static and outlive a test, so values left behind would change which rows
        // the screens query.
        Constants.LANGUAGE = "en";
        Constants.LEVEL = "easy";
        // Room rejects queries on the main thread, so the clearing runs through inBackground.
        AppHost.inBackground(() -> {
            history.clearAllTables();
            return null;
        });
    }

    /** A finished word test, as WordTestActivity hands it to the result screen. */
    private Intent testResult(String typed) {
        // Carries every extra the result screen reads; a test changes one by calling putExtra
        // again, which replaces the earlier value.
        return new Intent(app, ResultActivity.class).putExtra("type", "test").putExtra("title", "word")
                .putExtra("given_data", "river apple").putExtra("typed_data", typed)
                .putExtra("wrong_words", "1").putExtra("right_words", "1").putExtra("level", "easy")
                .putExtra("language", "en").putExtra("accuracy", "50").putExtra("speed", "1")
                .putExtra("category", "word").putExtra("date", "12/12/2026");
    }

    /** The typed text of every saved result. */
    private List<String> rows() {
        return AppHost.inBackground(() -> {
            List<String> typed = new java.util.ArrayList<>();
            // Reads the table directly with a cursor, bypassing the DAO and LiveData;
            // try-with-resources closes the cursor.
            try (android.database.Cursor c = history.query("SELECT typed_text FROM HISTORY", null)) {
                while (c.moveToNext()) typed.add(c.getString(0));
            }
            return typed;
        });
    }

    private void save(Intent finished) {
        String typed = finished.getStringExtra("typed_data");
        ResultActivity result = AppHost.start(finished);
        result.findViewById(R.id.save).performClick();
        // The toast is checked right after the click, but the row is awaited, since the insert may
        // finish later on another thread.
        assertEquals("Data Saved Successfully...", ShadowToast.getTextOfLatestToast());
        AppHost.waitUntil(() -> rows().contains(typed));
    }

    private String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void testResultIsShownAndSaved() {
        // The extras hi and HARD check that the screen turns codes and any casing into display
        // names.
        ResultActivity result = AppHost.start(testResult("river aple").putExtra("language", "hi").putExtra("level", "HARD"));
        assertEquals("river apple", text(result, R.id.textGivenWords));
        assertEquals("river aple", text(result, R.id.textTypedWords));
        assertEquals("1", text(result, R.id.correct_tv));
        assertEquals("50", text(result, R.id.accuracy_tv));
        assertEquals("Hindi", text(result, R.id.language_tv));
        assertEquals("Hard", text(result, R.id.level_tv));
        assertEquals("Word", text(result, R.id.category_tv));
        assertEquals("Given Words ", text(result, R.id.textgiven));
        assertEquals(View.GONE, result.findViewById(R.id.delete_btn).getVisibility());

        // The screen above was never saved, so this save leaves exactly one row.
        save(testResult("river aple"));
        assertEquals(1, rows().size());
    }

    @Test
    public void historyListsSavedResultsOfTheChosenCategory() {
        save(testResult("river aple"));
        save(testResult("rivr apple"));
        HistoryActivity screen = AppHost.start(new Intent(app, HistoryActivity.class));
        RecyclerView list = screen.findViewById(R.id.history_rv);
        // Both rows are easy, en and word, matching the reset Constants and the first category
        // entry.
        AppHost.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());

        ((Spinner) screen.findViewById(R.id.category_spinner)).setSelection(1);
        // The second category has no rows, so the empty view takes the list's place.
        AppHost.waitUntil(() -> screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        ((Spinner) screen.findViewById(R.id.category_spinner)).setSelection(0);
        AppHost.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        ResultActivity opened = AppHost.next(screen);
        // A card opens the result screen in history mode, which offers Delete instead of Save.
        assertEquals("history", opened.getIntent().getStringExtra("type"));
        assertEquals(View.VISIBLE, opened.findViewById(R.id.delete_btn).getVisibility());
        assertEquals(View.GONE, opened.findViewById(R.id.save).getVisibility());
        // Walks every visible text view, so no view anywhere shows the word Save.
        assertFalse(AppHost.texts(opened.getWindow().getDecorView()).contains("Save"));
    }

    /** Easy / Word, Easy / Digit, then Hard / Word: delete the Hard card, and no other filter's rows come back. */
    @Test
    public void deleteAsksThenRemovesTheEntryAndKeepsTheFilter() {
        save(testResult("river aple"));
        // Differs in level and given text, so this row can be told apart from the first in the
        // list.
        save(testResult("rivr apple").putExtra("level", "hard").putExtra("given_data", "river apples"));
        HistoryActivity screen = AppHost.start(new Intent(app, HistoryActivity.class));
        RecyclerView list = screen.findViewById(R.id.history_rv);
        Spinner level = screen.findViewById(R.id.new_spinner);
        Spinner category = screen.findViewById(R.id.category_spinner);
        View empty = screen.findViewById(R.id.emptyView);
        AppHost.waitUntil(() -> list.getChildCount() == 1);
        category.setSelection(1);
        AppHost.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // Index 2 is expected to be hard, since the opened card later shows Hard.
        level.setSelection(2);
        category.setSelection(0);
        AppHost.waitUntil(() -> AppHost.texts(list).contains("river apples"));
        boolean[] refilled = {false};
        // Any insertion after the delete would mean the list reloaded rows from another filter.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                refilled[0] = true;
            }
        });
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        ResultActivity opened = AppHost.next(screen);
        assertEquals("Hard", text(opened, R.id.level_tv));

        opened.findViewById(R.id.delete_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling must leave both the result screen and the table untouched.
        ask.findViewById(R.id.close_btn).performClick();
        assertFalse(ask.isShowing());
        assertFalse(opened.isFinishing());
        assertEquals(2, rows().size());

        opened.findViewById(R.id.delete_btn).performClick();
        // This delete_btn belongs to the dialog and is its confirm button, a different view from
        // the result screen's button with the same id.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        assertEquals("Data Deleted Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(opened.isFinishing());
        // Waiting for this exact list proves the hard row is gone and the easy row stayed.
        AppHost.waitUntil(() -> rows().equals(List.of("river aple")));
        AppHost.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // Half a second more gives a late LiveData emission time to refill the list before the
        // observer is checked.
        AppHost.idle(500);
        assertFalse(refilled[0]);
        assertEquals(View.VISIBLE, empty.getVisibility());

        level.setSelection(0);
        // The newline that AppHost.texts adds matches river apple but not river apples.
        AppHost.waitUntil(() -> list.getChildCount() == 1 && AppHost.texts(list).contains("river apple\n"));
    }

    @Test
    public void homeReturnsToTheMainScreen() {
        ResultActivity result = AppHost.start(testResult("river apple"));
        result.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
