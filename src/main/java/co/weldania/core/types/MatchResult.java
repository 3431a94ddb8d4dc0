package co.weldania.core.types;

import java.util.List;

/** The match IQ result: a code and some users to show while the match runs. */
public class MatchResult {
    public ReplyCode code;
    public List<LoadingUser> users;
}
