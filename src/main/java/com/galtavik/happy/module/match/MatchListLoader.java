/*
 * Process-wide loader for the anchor match list. getInstance lazily creates the single instance
 * with language "all", using double-checked locking on the volatile field. loadData builds request
 * parameters, fetches the list and maps it through AnchorListMapper, which is tagged with the
 * request id. It runs the work on the io scheduler and delivers results on the Android main
 * thread.
 */
package com.galtavik.happy.module.match;

import android.text.TextUtils;

import resource.ResourceLoader;

import app.media.BillingResult;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.checks.CheckUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import typeface.TypefaceLoader;

public final class MatchListLoader extends ResourceLoader {

    public static volatile MatchListLoader instance;
    public String language;

    public static MatchListLoader getInstance() {
        if (instance == null) {
            synchronized (MatchListLoader.class) {
                if (instance == null) {
                    MatchListLoader loader = new MatchListLoader();
                    loader.language = "all";
                    instance = loader;
                }
            }
        }
        return instance;
    }

    @Override
    public final void loadData(int requestId) {
        String pageKey = null;
        RequestParams params = new RequestParams();
        params.put("language", language);
        if (!TextUtils.isEmpty(pageKey)) {
            params.put("pageKey", pageKey);
            int pageIndex = 0;
            params.put("pageIndex", pageIndex);
        }
        // Each request asks for 30 entries.
        params.put("pageSize", 30);
        Observable<VCProto.AnchorListMatchResponse> list = ApiProvider.requestAnchorMatchList(params);
        // Carrying the request id lets the mapper discard a response once the loader's counter no
        // longer matches it.
        AnchorListMapper fun = new AnchorListMapper(this, requestId);

        Observable jc = list.map(fun);
        BillingResult ls = new BillingResult(this, requestId, 7);
        TypefaceLoader onError = new TypefaceLoader(21);

        // The completion action is a shared empty action, so only the success and error consumers
        // react.
        jc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ls, onError, CheckUtils.EMPTY_ACTION);
    }
}
