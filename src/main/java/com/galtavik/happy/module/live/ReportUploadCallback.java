/*
 * Handles two results, chosen by flag. Flag 0 finishes a moderation snapshot: once the frame has
 * been uploaded, it deletes the local file and reports the upload's url to the monitor service.
 * Any other flag refreshes one list row after a change.
 */
package com.galtavik.happy.module.live;

import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.content.ErrorLogConsumer;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.utility.AppUtils;

import adapter.AdapterProvider;
import app.chat.util.ChatHelper;
import svga.MediaCoder;
import data.MessageWrapper;
import co.weldania.xmpp.handlers.XMPPMonitorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import tasks.TaskQueue;
import delegate.BindingViewHolder;

import java.io.File;

public final class ReportUploadCallback extends MediaCoder {

    public final int flag;
    public final Object target;
    public final Object payload;

    public ReportUploadCallback(Object target, Object payload, int flag) {
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object object) {
        switch (this.flag) {
            case 0:
                // For flag 0 the target is the ProxyHandler that saved the frame, and the payload
                // is the saved File.
                MessageWrapper messageWrapper = (MessageWrapper) object;
                String string = messageWrapper.url;
                ((File) this.payload).delete();
                ReportInfo report = (ReportInfo) ((ProxyHandler) this.target).payload;
                String string2 = MiApp.instance.getResources().getString(R.string.error_no_network_des);
                // The report needs both a network and an authenticated XMPP connection. If either
                // is missing, the snapshot is dropped and only the no-network message is shown.
                if (AppUtils.isNetworkAvailable(MiApp.instance) &&
                        ChatHelper.getConnection()
                                .isAuthenticated()) {
                    XMPPMonitorHandler umcControler = ChatHelper.getMonitorService();
                    String currentLogPath = messageWrapper.url;
                    // ReportInfo stores the peer jid in reportType and the address in
                    // reportContent. Both are sent with the uploaded url.
                    umcControler.reportMonitor(report.reportType, report.reportContent, currentLogPath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TaskQueue(18), new ErrorLogConsumer(3));
                } else {
                    Toast.makeText(MiApp.instance, string2, 0)
                            .show();
                }
                break;
            default:
                // For any other flag the target is an AdapterProvider and the payload is the
                // BindingViewHolder of the changed row.
                Boolean isAddHeart = (Boolean) object;
                int adapterPosition = ((BindingViewHolder) this.payload).getAdapterPosition();
                ((AdapterProvider) this.target).getAdapter().notifyItemChanged(adapterPosition);
                break;
        }
    }

}
