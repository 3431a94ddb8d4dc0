package app.config;

import android.text.TextUtils;

import anchor.AnchorMediaInfo;

import io.reactivex.functions.Predicate;

/**
 * The project's filters merged under one int kind. Kind 1 keeps the greeting rows of the say-hi
 * screen that can be sent: an anchor to send to and a greeting text.
 */
public final class MapFunction implements Predicate<Object> {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (!(item instanceof AnchorMediaInfo)) {
            return false;
        }
        AnchorMediaInfo greeting = (AnchorMediaInfo) item;
        return greeting.info != null && !TextUtils.isEmpty(greeting.info.token) && !TextUtils.isEmpty(greeting.path);
    }
}
