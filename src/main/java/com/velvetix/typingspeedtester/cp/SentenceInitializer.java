package com.velvetix.typingspeedtester.cp;

import android.content.Context;

import com.velvetix.typingspeedtester.cp.room.typedb.model.Sentence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Tracks a sentence pool and the character offset of the current word inside the active sentence.
 */
public class SentenceInitializer {


    private List<Sentence> sentenceList = new ArrayList<>();
    private final Random random = new Random();
    private String sentence;
    private ArrayList<String> wordList;
    private int currentIndex;
    private final int lastSentenceIndex;
    private int currentSentenceIndex = 0;

    public SentenceInitializer(Context context, String s) {
        sentence = s;
        wordList = getWords(s);
        // This constructor leaves the pool empty, so the last index is -1 and getRandomSentence
        // must not be called on this instance.
        lastSentenceIndex = sentenceList.size() - 1;
    }

    public SentenceInitializer(List<Sentence> sentences) {
        sentenceList = sentences;
        // Holds the last valid index: a list of 5 sentences gives 4.
        lastSentenceIndex = sentences.size() - 1;
    }

    public String getRandomSentence() {
        // Any sentence of the pool, the last one included, can be picked.
        int randomIndex = random.nextInt(sentenceList.size());
        Sentence randomSentence = sentenceList.get(randomIndex);
        sentence = randomSentence.getText();
        wordList = getWords(sentence);
        currentIndex = 0;
        currentSentenceIndex = randomIndex;
        return sentence;
    }

    public String getNextSentence() {
        if (hasMoreSentences()) {
            // Pre-increment moves past the current sentence before reading, so the bound check
            // guarantees the index stays in range.
            Sentence nextSentence = sentenceList.get(++currentSentenceIndex);
            sentence = nextSentence.getText();
            wordList = getWords(sentence);
            currentIndex = 0;
            return sentence;
        }

        return null;
    }

    public boolean hasMoreSentences() {
        return currentSentenceIndex < lastSentenceIndex;
    }

    public ArrayList<String> getWords(String s) {
        // Splits on single spaces only; two spaces in a row produce an empty word of length 0.
        return new ArrayList<>(Arrays.asList(s.split(" "))); // get a list of words
    }

    public int getWordCount() {
        return wordList.size();
    }

    public int getNextIndex(int index) {
        // Advances past the word plus its trailing space: from 0, the word "hello" moves the
        // offset to 6. Picking a new sentence starts the offset at 0 again.
        currentIndex += wordList.get(index).length() + 1;
        return currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int lookaheadIndex(int index) {
        // Same sum as getNextIndex without storing it, so the caller can check where the next word
        // ends.
        return currentIndex + wordList.get(index).length() + 1;
    }
}
