package filter;

import java.util.ArrayList;

/** The sensitive-word lists WordFilterLoader last read from the downloaded word-filter archive. */
public final class WordFilterData {
    public static ArrayList<String> pornWords = new ArrayList<>();
    public static ArrayList<String> discardWords = new ArrayList<>();
    public static ArrayList<String> offlineWords = new ArrayList<>();
    public static int versionCode;
    public static float discardProbability;
}
