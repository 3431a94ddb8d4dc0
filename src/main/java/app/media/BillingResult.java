package app.media;

import app.codec.JsonCodec;

import com.galtavik.happy.module.api.CallbackDispatcher;
import com.galtavik.happy.module.match.MatchListLoader;
import com.galtavik.happy.module.match.MatchStatusOperator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Kind 7: receives the mapped rows of one match-list request (flags is its request id) and, while
 * that request is still the loader's newest, resolves each row's status before publishing them.
 * (Its other kinds are SDK internals R8 merged into this class: ExoPlayer's codec list and TS payload
 * reader factory, ConstraintLayout state sets, Glide's bitmap-bytes transcoder and Play Billing's
 * override and reconnect tasks. Nothing here builds them: BillingResult.internals.txt.)
 */
public final class BillingResult implements Consumer<Object> {
    public final int kind;
    public int flags;
    public Object value;

    public BillingResult(Object value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public void accept(Object set) {
        List cacheSet = (List) set;
        MatchListLoader self = (MatchListLoader) this.value;
        if (self.requestCounter.get() != this.flags || cacheSet == null) {
            return;
        }
        Observable mapped = Observable.just(cacheSet).map(new CallbackDispatcher(9)).flatMap(new CallbackDispatcher(10));
        mapped.map(new MatchStatusOperator(cacheSet, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.google.android.exoplayer2.t_2(self, this.flags), new JsonCodec(3), Functions.EMPTY_ACTION);
    }
}
