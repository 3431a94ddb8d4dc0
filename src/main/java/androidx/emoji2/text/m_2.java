package androidx.emoji2.text;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Emits the file names of the built-in sticker set in the app's assets (EmojisView's fallback category). */
public final class m_2 implements ObservableOnSubscribe<String[]> {
    public static final String STICKER_DIR = "message_sticker.classic.en.videochat";
    public final Context context;
    public final int kind;

    public m_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
        String[] names = context.getAssets().list(STICKER_DIR);
        emitter.onNext(names == null ? new String[0] : names);
        emitter.onComplete();
    }
}
