package resource;

/** A loader's published result: status, data on success, message on error. */
public final class ResourceResult {
    public final ResultStatus status;
    public final Object data;
    public final String message;

    public ResourceResult(ResultStatus status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
