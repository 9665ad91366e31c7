package com.velvetix.typingspeedtester.cp.config;

/**
 * Settings shared by every screen: the language code chosen on the home screen and the level the
 * test and history screens query by.
 */
public class Constants {
    /**
     * Plain mutable statics with no storage of their own; tests set them back before each run.
     */
    public static String LANGUAGE = "en";
    public static String LEVEL = "easy";
}
