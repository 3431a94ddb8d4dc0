/*
 * Holds one call-history row for greenDAO. id is boxed so it can stay null until insert assigns
 * it; userId, videoType and the two times are primitives and so always have a value, 0 by default.
 * The Builder fills only the peer and type fields and leaves the rest for the caller to set
 * through the setters.
 */
package co.weldania.core.dao;

/**
 * One video call in the call history: the peer, the call's kind (1 match, 2 call), its start and
 * end, and where it was started from.
 */
public class VideoHistoryInfo {

    private Long id;
    private String jId;
    private long userId;
    private int videoType;
    private long videoStartTime;
    private long videoEndTime;
    private String source;

    public VideoHistoryInfo(Long id, String jId, long userId, int videoType, long videoStartTime, long videoEndTime,
            String source) {
        this.id = id;
        this.jId = jId;
        this.userId = userId;
        this.videoType = videoType;
        this.videoStartTime = videoStartTime;
        this.videoEndTime = videoEndTime;
        this.source = source;
    }

    /**
     * Leaves every primitive at 0 and every reference null.
     */
    public VideoHistoryInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJId() {
        return this.jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVideoType() {
        return this.videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getVideoStartTime() {
        return this.videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public long getVideoEndTime() {
        return this.videoEndTime;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Any field not set on the builder stays 0 or null.
     */
    public static final class Builder {
        private String jId;
        private long userId;
        private int videoType;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withJId(String jId) {
            this.jId = jId;
            return this;
        }

        public Builder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withVideoType(int videoType) {
            this.videoType = videoType;
            return this;
        }

        public VideoHistoryInfo build() {
            // The id is null so insert assigns a new _id, both times are 0 and source is null
            // until set. For example, withUserId(42).withVideoType(2).build() gives userId 42,
            // videoType 2, start and end 0.
            return new VideoHistoryInfo(null, jId, userId, videoType, 0L, 0L, null);
        }
    }
}
