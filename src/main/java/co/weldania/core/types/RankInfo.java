package co.weldania.core.types;

/** A ranking notice: the ranking and the place (status 1 or 2). */
public class RankInfo {
    public RankType rank;
    public int status;
}
