package app.audio;

/** Told when the voice recorder fails: the recording views are reset. */
public interface RecordListener {
    void onRecordError();
}
