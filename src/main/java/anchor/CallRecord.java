package anchor;

import co.weldania.core.dao.User;

import co.weldania.core.types.AnchorStatus;
public final class CallRecord {

    public CallRecord(AnchorStatus session, User user, String token) {
        this.session = session;
        this.user = user;
        this.token = token;
    }

    /**
     * Leaves session, user and token null. status, startTime and retryCount start at 0 with either
     * constructor.
     */
    public CallRecord() {
    }

    public AnchorStatus session;
    public User user;
    public String token;
    public int status;
    public long startTime;
    public int retryCount;
    /** The anchor's grade and superstar flag a call from this record passes on (0 when unknown). */
    public int callType;
    public int index;
}
