package download;

import android.util.Log;

import java.util.List;

import io.reactivex.functions.Consumer;

/** The end of a material diff: the urls whose stale files were removed are logged. */
public final class MaterialErrorConsumer implements Consumer<Object> {
    @Override
    public void accept(Object removed) {
        if (removed instanceof List && !((List) removed).isEmpty()) {
            Log.i("MaterialDownloader", "removed stale materials: " + removed);
        }
    }
}
