package com.velvetix.typingspeedtester.cp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Android plays on a device: starts the activities the app asks for, and runs
 * the main looper while background work (AsyncTask, Room) finishes.
 */
public final class AppHost {

    /**
     * One frame at roughly 60 per second.
     */
    private static final long FRAME = 16;
    /**
     * Weak keys let finished activities be collected.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    private AppHost() {}

    /**
     * Creates, starts and resumes the activity an intent names, as the system would. Frames are
     * drawn at the display's pace as the clock moves, not at once (the splash screen holds its
     * first frame back until it leaves).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        // While paused, the choreographer draws only as the looper clock advances.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME));
        try {
            // An intent without an explicit component throws here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and makes the window visible.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys a started activity as the system does after it finishes, on rotation or to free memory. */
    public static void destroy(Activity activity) {
        // Only activities opened through start have a controller; any other gives null and throws.
        controllers.get(activity).pause().stop().destroy();
    }

    /** Starts the activity that {@code from} asked for last, or fails when it asked for none. */
    public static <T extends Activity> T next(Activity from) {
        // Consumes the recorded intent, unlike peek, so a later call does not get it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        return start(intent);
    }

    /**
     * Runs the main looper's clock forward a frame at a time, so that delayed messages run between
     * frames as they do on a device.
     */
    public static void idle(long millis) {
        for (long step = 0; step < millis; step += FRAME) {
            // The last step is shorter: idle(40) runs 16, 16, then 8 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME, millis - step)));
        }
    }

    /**
     * Runs the main looper a frame at a time until the condition holds, letting background threads
     * finish.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // 20 s of wall time, not looper time, because background threads run on the real clock.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("condition not reached");
            idle(FRAME);
            try {
                // Gives background threads real time to finish between looper steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs a database call off the main thread, where Room allows it, and returns its result. */
    public static <T> T inBackground(Callable<T> call) {
        try {
            // get blocks until the call returns; its exception comes back wrapped and is rethrown
            // as IllegalStateException.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * On a paragraph screen just opened, waits half a minute, then types every word right. Checks
     * that each next word is marked where it stands and that the speed is per minute of the time
     * taken.
     */
    public static void finishParagraphEarly(Activity screen) {
        long started = SystemClock.elapsedRealtime();
        TextView preview = screen.findViewById(R.id.txtParagraph);
        String[] words = preview.getText().toString().split(" ");
        // 30 s of looper time passes before any typing, so the elapsed time is known.
        idle(30_000);
        EditText edit = screen.findViewById(R.id.edtTextWriter);
        int letters = 0;
        for (int i = 0; i < words.length; i++) {
            // Each word and its space is set as a fresh text, one word at a time.
            edit.setText(words[i] + " ");
            // The space counts as a letter too.
            letters += words[i].length() + 1;
            if (i + 1 < words.length) assertMarkedInPlace(preview, words, i + 1);
        }
        long took = SystemClock.elapsedRealtime() - started;
        Intent result = shadowOf(screen).getNextStartedActivity();
        // Five letters count as one word. For example, 120 letters in 30 000 ms gives 120*60000/5
        // = 1 440 000, then /30 000 = 48. The long keeps the product from overflowing.
        assertEquals(String.valueOf(letters * 60000L / 5 / took), result.getStringExtra("speed"));
    }

    /**
     * Checks that the preview marks the word at {@code current} where it stands: the preview is the
     * whole text for the first 7 words, then starts with a space at each multiple of 7.
     */
    private static void assertMarkedInPlace(TextView preview, String[] words, int current) {
        // After the first 7 words the preview opens with one space.
        int start = current < 7 ? 0 : 1;
        // For example, at current 9: start is 1, plus words 7 and 8, each with its space.
        for (int i = current - current % 7; i < current; i++) start += words[i].length() + 1;
        Spanned shown = (Spanned) preview.getText();
        ForegroundColorSpan[] marked = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // The last colour span is taken as the current word's mark.
        assertEquals(words[current], start, shown.getSpanStart(marked[marked.length - 1]));
    }

    /** The texts of the visible text views under a view, one per line. */
    public static String texts(View view) {
        // Hidden subtrees add no text.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty views are skipped. Each line names the view class, so tests can match a label
            // and tell "river apple\n" from "river apples".
            return text.length() == 0 ? "" : view.getClass().getSimpleName() + ": " + text + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }
}
