package media2;

/** Told when a recording has started (its encoder and audio path exist). */
public interface RecordListener {
    void onStart();
}
