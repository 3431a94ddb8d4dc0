package co.weldania.core.types;

/** The ranking a ranking notice is about. */
public enum RankType {
    charming, giver
}
