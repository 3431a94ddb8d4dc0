package app.recorder;

/** What a stopped voice recording gave: the file and its length, or errorCode -1 when too short. */
public final class OperationResult {
    public final String filePath;
    public final long duration;
    public final int errorCode;
    public final boolean success;

    public OperationResult(String filePath, long duration, int errorCode, boolean success) {
        this.filePath = filePath;
        this.duration = duration;
        this.errorCode = errorCode;
        this.success = success;
    }
}
