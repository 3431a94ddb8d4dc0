/*
 * Listens for main info updates and starts a material download. It does this only when the update
 * is a success, the session belongs to an anchor, and the active network is Wi-Fi that is
 * connected or connecting. In any other case, or when no connectivity service is found, it does
 * nothing.
 */
package app.account2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.zalrarix.ActionDispatcher;

import app.lifecycle.CallbackDispatcher;

import io.reactivex.Observable;

import app.task.BaseObserver;


import download.MaterialDownloader;

public final class MainInfoPrefetcher implements MainInfoListener {
    @Override
    public final void onMainInfoUpdated(VCProto.MainInfoResponse mainInfoResponse) {
        if (mainInfoResponse != null && mainInfoResponse.status == 1 && SessionManager.isAnchor()) {
            MaterialDownloader downloader = MaterialDownloader.getInstance();
            downloader.getClass();
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so this returns the
            // platform ConnectivityManager.
            ConnectivityManager connectivityManager = (ConnectivityManager) MiApp.instance.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Only download over a Wi-Fi connection
                if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1
                        && activeNetworkInfo.isConnectedOrConnecting()) {
                    ActionDispatcher dispatcher = new ActionDispatcher(downloader);
                    // A fixed "download" item drives the chain: the dispatcher maps it with the
                    // downloader, and the CallbackDispatcher gets the result.
                    com.bumptech.glide.g.j(Observable.just("download").map(dispatcher), new CallbackDispatcher(downloader), new BaseObserver(3));
                }
            }
        }
    }
}
