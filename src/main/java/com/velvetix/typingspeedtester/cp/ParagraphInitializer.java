package com.velvetix.typingspeedtester.cp;

import android.content.Context;

import com.velvetix.typingspeedtester.cp.room.typedb.model.Paragraph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Holds a paragraph pool, or one given paragraph, and the words of the paragraph in use.
 */
public class ParagraphInitializer {

    private List<Paragraph> paragraphList = new ArrayList<>();
    private final Random random = new Random();
    private ArrayList<String> wordList = new ArrayList<>();

    /**
     * The pool stays empty with this constructor, so getRandomParagraph needs a pool from the
     * other one.
     */
    public ParagraphInitializer(Context context, String s) {
        wordList = getWords(s);
    }

    /**
     * The word list stays empty here, so getWordCount is 0 until getRandomParagraph runs.
     */
    public ParagraphInitializer(Context context, List<Paragraph> paragraphs) {
        paragraphList = paragraphs;
    }

    /**
     * Picks any paragraph of the pool and makes its words the current ones.
     */
    public String getRandomParagraph() {
        // nextInt throws on an empty pool.
        String paragraph = paragraphList.get(random.nextInt(paragraphList.size())).getText();
        wordList = getWords(paragraph);
        return paragraph;
    }

    public ArrayList<String> getWords(String s) {
        // Splits on single spaces: "a  b" gives three words, one of them empty, so extra spaces
        // change the count.
        return new ArrayList<>(Arrays.asList(s.split(" ")));
    }

    public int getWordCount() {
        return wordList.size();
    }
}
