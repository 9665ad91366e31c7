/*
 * Lets the user pick a typing test for the category passed in the launching intent, then opens a
 * test screen with the chosen text. For "paragraph" it shows a level spinner, and each selection
 * stores the lower-cased level in Constants.LEVEL and runs LoadTests. LoadTests queries the Room
 * test table off the UI thread and fills the RecyclerView with a fresh TestListAdapter. For any
 * other category the list is hidden and three level buttons are shown. "sentence" fetches matching
 * rows on the database query executor and starts SentenceTestActivity with one picked at random,
 * while the remaining categories start WordTestActivity with the category and level.
 */
package com.velvetix.typingspeedtester.cp.ui.main.trytest;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvetix.typingspeedtester.cp.AdNetworkClass;
import com.velvetix.typingspeedtester.cp.R;
import com.velvetix.typingspeedtester.cp.config.Constants;
import com.velvetix.typingspeedtester.cp.room.typedb.QuoteDatabase;
import com.velvetix.typingspeedtester.cp.room.typedb.model.Test;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest.SentenceTestActivity;
import com.velvetix.typingspeedtester.cp.ui.main.trytest.speedTest.WordTestActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Requires a "category" string extra: onCreate and LoadBannerAd call equals on it, so a launch
 * without that extra throws a NullPointerException.
 */
public class TestActivity extends AppCompatActivity {
    /**
     * Fades a tapped view from full to half opacity; one instance is shared by the back button and
     * all three level buttons.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
    RelativeLayout list_rv, loaderProgress;
    /**
     * Replaced as a whole by LoadTests on a worker thread and only handed to an adapter in
     * onPostExecute.
     */
    private List<Test> testList = new ArrayList();
    TestListAdapter testListAdapter;
    TextView page_title;
    ImageView back;
    RecyclerView test_rv;
    LinearLayoutCompat other_ll;
    AppCompatImageView easy_btn, medium_btn, hard_btn;
    /**
     * level keeps the spinner's display text, e.g. "Medium"; category is set from the intent extra
     * at the start of onCreate and selects every branch below.
     */
    String level = "easy", category = "";
    AppCompatSpinner level_spinner;
    private QuoteDatabase quoteDatabase;
    LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        category = getIntent().getStringExtra("category");
        page_title = findViewById(R.id.page_title);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                finish();
            }
        });

        test_rv = findViewById(R.id.test_rv);
        level_spinner = findViewById(R.id.level_spinner);
        other_ll = findViewById(R.id.other_ll);
        easy_btn = findViewById(R.id.easy_btn);
        medium_btn = findViewById(R.id.medium_btn);
        hard_btn = findViewById(R.id.hard_btn);
        list_rv = findViewById(R.id.list_rv);
        loaderProgress = findViewById(R.id.loaderProgress);
        animationView = findViewById(R.id.animation_view);
        // Obtained once here and shared by LoadTests and the three level-button handlers.
        quoteDatabase = QuoteDatabase.Companion.getDatabase(this);
        // Only the paragraph category uses the list, and the spinner listener is the only place
        // LoadTests is started, so rows load only through a spinner selection.
        if (category.equals("paragraph")) {
            level_spinner.setVisibility(View.VISIBLE);
            page_title.setText(R.string.paragraph_test);
            List<String> levels = new ArrayList();
            levels.add("Easy");
            levels.add("Medium");
            levels.add("Hard");

            // The labels "Easy", "Medium" and "Hard" become "easy", "medium" and "hard" after
            // lower-casing in the listener, the same literals the level buttons pass for other
            // categories.
            ArrayAdapter levelAdapter =
                    new ArrayAdapter(this,
                            R.layout.simple_spinner_item,
                            levels);

            levelAdapter.setDropDownViewResource(
                    R.layout.simple_spinner_dropdown_item);
            level_spinner.setAdapter(levelAdapter);

            level_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    level = level_spinner.getItemAtPosition(position).toString();
                    // Lower-cased with Locale.ROOT so "Easy" becomes "easy" whatever the device
                    // locale; the query in LoadTests reads this shared value, not the level
                    // field.
                    Constants.LEVEL = level.toLowerCase(Locale.ROOT);
                    // A new task is created for each selection because an AsyncTask instance can
                    // execute only once.
                    new LoadTests().execute();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            // Non-paragraph categories never show the list, so the loader is hidden, its animation
            // paused, and only the level buttons in other_ll remain.
            page_title.setText(R.string.select_level);
            level_spinner.setVisibility(View.GONE);
            list_rv.setVisibility(View.GONE);
            test_rv.setVisibility(View.GONE);
            other_ll.setVisibility(View.VISIBLE);
            loaderProgress.setVisibility(View.GONE);
            animationView.pauseAnimation();
        }

        // The three level handlers are identical apart from the level literal; outside the
        // sentence category they start WordTestActivity with the category and that literal,
        // without touching the database.
        easy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                // Sentence tests pick their text from the database, so the query runs on Room's
                // query executor instead of the UI thread, and runOnUiThread hands the result back
                // before an activity is started or a toast shown.
                if (category.equals("sentence"))
                    quoteDatabase.getQueryExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<Test> sentenceList = quoteDatabase.testDao().getTestData(Constants.LANGUAGE, "easy", category);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The emptiness check also guards nextInt, which throws for a
                                    // bound of 0; with five rows nextInt(5) returns 0 to 4, each a
                                    // valid index.
                                    if (sentenceList != null && !sentenceList.isEmpty()) {

                                        // Get a random sentence from the list
                                        Random random = new Random();
                                        int randomIndex = random.nextInt(sentenceList.size());

                                        Test randomSentence = sentenceList.get(randomIndex);

                                        // Uses the same extra keys that TestListAdapter sends to
                                        // TestStartActivity for paragraphs, with "Testcategory"
                                        // set to "sentence" and level and language taken from the
                                        // chosen row.
                                        startActivity(new Intent(TestActivity.this, SentenceTestActivity.class)
                                                .putExtra("paragraph", randomSentence.getText()).putExtra("title", randomSentence.getTitle()).putExtra("Testcategory", "sentence").putExtra("level", randomSentence.getLevel()).putExtra("language", randomSentence.getLanguage()));
                                    } else {
                                        // Handle the case when the list is empty
                                        Toast.makeText(TestActivity.this, "No sentences available", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                else
                    startActivity(new Intent(TestActivity.this, WordTestActivity.class).putExtra("category", category).putExtra("level", "easy"));
            }
        });

        // Same flow as the easy button, with "medium".
        medium_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                if (category.equals("sentence"))
                    quoteDatabase.getQueryExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<Test> sentenceList = quoteDatabase.testDao().getTestData(Constants.LANGUAGE, "medium", category);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (sentenceList != null && !sentenceList.isEmpty()) {

                                        // Get a random sentence from the list
                                        Random random = new Random();
                                        int randomIndex = random.nextInt(sentenceList.size());

                                        Test randomSentence = sentenceList.get(randomIndex);

                                        startActivity(new Intent(TestActivity.this, SentenceTestActivity.class)
                                                .putExtra("paragraph", randomSentence.getText()).putExtra("title", randomSentence.getTitle()).putExtra("Testcategory", "sentence").putExtra("level", randomSentence.getLevel()).putExtra("language", randomSentence.getLanguage()));
                                    } else {
                                        // Handle the case when the list is empty
                                        Toast.makeText(TestActivity.this, "No sentences available", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                else
                    startActivity(new Intent(TestActivity.this, WordTestActivity.class).putExtra("category", category).putExtra("level", "medium"));

            }
        });

        // Same flow as the easy button, with "hard".
        hard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(buttonClick);
                if (category.equals("sentence"))

                    quoteDatabase.getQueryExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<Test> sentenceList = quoteDatabase.testDao().getTestData(Constants.LANGUAGE, "hard", category);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (sentenceList != null && !sentenceList.isEmpty()) {

                                        // Get a random sentence from the list
                                        Random random = new Random();
                                        int randomIndex = random.nextInt(sentenceList.size());

                                        Test randomSentence = sentenceList.get(randomIndex);

                                        startActivity(new Intent(TestActivity.this, SentenceTestActivity.class)
                                                .putExtra("paragraph", randomSentence.getText()).putExtra("title", randomSentence.getTitle()).putExtra("Testcategory", "sentence").putExtra("level", randomSentence.getLevel()).putExtra("language", randomSentence.getLanguage()));
                                    } else {
                                        // Handle the case when the list is empty
                                        Toast.makeText(TestActivity.this, "No sentences available", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                else
                    startActivity(new Intent(TestActivity.this, WordTestActivity.class).putExtra("category", category).putExtra("level", "hard"));

            }
        });


    }

    /**
     * Runs on every resume, so LoadBannerAd is called again each time the user comes back from a
     * test screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    /**
     * Paragraph pages get a standard banner and every other category a rectangle banner, both
     * placed in ad_layout.
     */
    private void LoadBannerAd() {
        if (category.equals("paragraph"))
            AdNetworkClass.ShowBannerAd(this,
                    findViewById(R.id.ad_layout));
        else
            AdNetworkClass.ShowBannerRectangleAd(this,
                    findViewById(R.id.ad_layout));
    }

    /**
     * Runs the paragraph query for the current Constants.LANGUAGE, Constants.LEVEL and category;
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
     * which is why only doInBackground calls the DAO.
     */
    class LoadTests extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Shows the loader and starts its animation before the query; onPostExecute hides and
            // pauses both.
            loaderProgress.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testList = quoteDatabase.testDao().getTestData(Constants.LANGUAGE, Constants.LEVEL, category);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loaderProgress.setVisibility(View.GONE);
            animationView.pauseAnimation();
            // A new adapter is built for each finished query rather than updating the old one, so
            // the RecyclerView shows the latest result.
            testListAdapter = new TestListAdapter(testList, TestActivity.this);
            test_rv.setAdapter(testListAdapter);
        }
    }
}
