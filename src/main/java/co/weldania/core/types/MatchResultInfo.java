package co.weldania.core.types;

/**
 * A match result the server pushes: the outcome, the peer (jid), which side calls (callerJid),
 * the match id and both sides' match ids, and the reason of an unmatched result.
 */
public class MatchResultInfo {
    public MatchResultType resultType;
    public RtcType rtcType;
    public String jid;
    public String callerJid;
    public String mid;
    public String callerMatchId;
    public String calleeMatchId;
    public String reason;
}
