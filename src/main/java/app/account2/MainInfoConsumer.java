/*
 * Takes a new main info response. When both the new response and the stored one are successes, it
 * starts a diff of their material categories with the downloader. After that it always passes the
 * new response to onMainInfoLoaded with the callback. Any failure while starting the diff is
 * printed and does not stop that step.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;


import download.MaterialDiffConsumer;
import download.MaterialDownloader;
import download.MaterialErrorConsumer;

import app.task.BaseObserver;



public final class MainInfoConsumer implements Consumer {
    public final ResultCallback callback;
    public final SessionManager account;

    public MainInfoConsumer(SessionManager sessionManager, ResultCallback resultCallback) {
        this.account = sessionManager;
        this.callback = resultCallback;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.MainInfoResponse mainInfoResponse = (VCProto.MainInfoResponse) obj;
        MaterialDownloader downloader = MaterialDownloader.getInstance();
        // The stored info is read before onMainInfoLoaded runs, so it is the previous response,
        // which the diff compares against.
        VCProto.MainInfoResponse mainInfo = this.account.getMainInfo();
        // getClass() throws NullPointerException when getInstance returns null; this line runs
        // before the try, so that failure would skip onMainInfoLoaded.
        downloader.getClass();
        try {
            if (mainInfoResponse != null && mainInfoResponse.status == 1
                    && mainInfo != null && mainInfo.status == 1) {
                final VCProto.MaterialCategory[] materialCategoryArr = mainInfoResponse.materialCategories;
                final VCProto.MaterialCategory[] materialCategoryArr2 = mainInfo.materialCategories;
                MaterialDiffConsumer diffConsumer = new MaterialDiffConsumer(downloader, materialCategoryArr, materialCategoryArr2);
                // The source key is read once, when the observable is built, and the diff runs on
                // it downstream.
                com.bumptech.glide.g.j(Observable.just(MaterialDownloader.getSourceKey()).map(diffConsumer),
                        new MaterialErrorConsumer(),
                        new BaseObserver(3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SessionManager.onMainInfoLoaded(this.account, mainInfoResponse, this.callback);
    }
}
