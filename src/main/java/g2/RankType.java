package g2;

/** The ranking a ranking notice is about. */
public enum RankType {
    charming, giver
}
