/*
 * Dialog fragment that lets the user report another user by picking a reason and adding optional
 * detail text. onCreateView builds the reason list from the server's main info or from built-in
 * resources. It reads target_jid and source from the arguments that newInstance sets, then wires
 * the buttons and the list. submitReport sends the chosen reason and the trimmed text for
 * targetJid. ReportSuccessAction and ReportErrorConsumer go along with that request and share this
 * fragment's submitting flag and binding. compositeDisposable holds the request and is cleared on
 * dismiss.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account2.SessionManager;
import app.binder.MultiTypeAdapter;
import app.chat.util.ChatHelper;
import app.databinding.AbstractLiveChatBinding;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.chat.report.ReportItemBinder;

public class ReportDialogFragment extends BaseDialogFragment {
    public AbstractLiveChatBinding binding;
    public CompositeDisposable compositeDisposable;

    public boolean dismissed;
    /**
     * Guards the result callbacks: they act only while this is true, and each resets it to false.
     */
    public boolean submitting;

    /**
     * Both are set from the fragment arguments in onCreateView, and both are used by the request
     * and by the analytics in each result callback.
     */
    public String targetJid;
    public String source;
    /**
     * Read once in onCreateView, so it must be set before the view is created; a non-empty value
     * shows the avatar.
     */
    public String avatarUrl;

    /**
     * Read once in onCreateView; a non-empty value shows it as the title.
     */
    public String hintText;
    /**
     * Defaults to the first reason. Its reportType is sent, and its content is logged as the
     * report class.
     */
    public VCProto.ReportInfo selectedReport;
    /**
     * The same list instance is given to the adapter, so the adapter always reads its current
     * contents.
     */
    public final ArrayList<VCProto.ReportInfo> reportInfos = new ArrayList<>();
    public ConfirmCallback callback;
    /** The reported chat message (text) or its media URL, when a message is reported. */
    public String messageId;
    public String mediaUrl;

    /**
     * Reads selectedReport, the edit text and targetJid at call time, so binding must already
     * exist. The request and both callbacks go to g.h, and the returned Disposable joins
     * compositeDisposable so that onDismiss can clear it.
     */
    public static void submitReport(ReportDialogFragment fragment) {
        Disposable disposable = com.bumptech.glide.g.h(ChatHelper.getWebIqService().reportYou(fragment.targetJid,
                fragment.selectedReport.reportType,
                fragment.binding.editText.getText().toString().trim()),
                new ReportSuccessAction(fragment),
                new ReportErrorConsumer(fragment));
        fragment.compositeDisposable.add(disposable);
    }

    /**
     * The values travel as arguments, so the fragment framework keeps them when it re-creates the
     * fragment, unlike the public fields.
     */
    public static ReportDialogFragment newInstance(String targetJid, String source) {
        ReportDialogFragment fragment = new ReportDialogFragment();
        Bundle args = new Bundle();
        args.putString("target_jid", targetJid);
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prepareDialog();
        // Clearing first keeps the reasons from doubling if the view is created again for the same
        // fragment.
        reportInfos.clear();

        List<VCProto.ReportInfo> dataList = new ArrayList<>();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        // Any of the three levels may be null, so the server list is copied only when all of them
        // exist.
        if (mainInfo != null && mainInfo.commonConfig != null && mainInfo.commonConfig.reportInfo != null) {
            dataList.addAll(Arrays.asList(mainInfo.commonConfig.reportInfo));
        }

        // Fall back to the built-in report reasons when the server sends none
        if (dataList.isEmpty()) {
            List<VCProto.ReportInfo> reports = new ArrayList<>();
            final Resources res = MiApp.instance.getResources();
            String[] reportTypes = res.getStringArray(R.array.report_type_array);
            String[] reportDescStrings = new String[]{
                    res.getString(R.string.underage),
                    res.getString(R.string.child_abuse),
                    res.getString(R.string.report_sex_content),
                    res.getString(R.string.report_hate_speech),
                    res.getString(R.string.report_violent_content),
                    res.getString(R.string.report_spam_rumors),
                    res.getString(R.string.report_harmful_content),
                    res.getString(R.string.report_ip_infrigement),
                    res.getString(R.string.report_breaching_content)
            };

            // Types and descriptions are paired by index, so the type array must not be longer
            // than the nine descriptions.
            for (int idx = 0; idx < reportTypes.length; idx++) {
                String type = reportTypes[idx];
                VCProto.ReportInfo reportInfo = new VCProto.ReportInfo();
                reportInfo.reportType = type;
                reportInfo.content = reportDescStrings[idx];
                reports.add(reportInfo);
            }

            dataList.addAll(reports);
        }

        reportInfos.addAll(dataList);
        // reportInfos must hold at least one reason here, or get(0) throws. The first reason stays
        // selected until the user picks another.
        selectedReport = reportInfos.get(0);
        if (getArguments() != null) {
            targetJid = getArguments().getString("target_jid");
            source = getArguments().getString("source");
            com.google.protobuf.a_2.s("source", source, "event_report_dialog_show");
        }
        // A new container is created each time the view is created; onDismiss clears it.
        compositeDisposable = new CompositeDisposable();
        this.binding = (AbstractLiveChatBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_report, container, false);
        binding.imageView.setOnClickListener(new DismissFragmentClickListener(this));
        binding.actionView.setOnClickListener(new ReportSubmitClickListener(this));
        binding.hintView.setOnClickListener(new BlockUserClickListener(this));
        // Caps the detail text at 200 characters.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.editText.addTextChangedListener(new InputWatcher(this, 1));
        // Back presses and outside touches don't dismiss the dialog.
        setCancelable(false);

        // subtitleView is shown by either the avatar or the hint, so it appears when at least one
        // of them is set.
        if (!TextUtils.isEmpty(avatarUrl)) {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.avatarView.setVisibility(View.VISIBLE);
            AppUtils.loadAvatar(binding.avatarView, avatarUrl);
        }

        if (!TextUtils.isEmpty(hintText)) {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(hintText);
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(VCProto.ReportInfo.class, new ReportItemBinder(new ReportInfoItemClickListener(this)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.items = reportInfos;
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UIHelper.fixInputMethodManagerLeak(getActivity());
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Clearing disposes any report request still pending here before the dialog goes away.
        compositeDisposable.clear();
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, hence the check.
        if (dialog != null && dialog.getWindow() != null) {
            // Width is the screen width minus twice DpUtil.dpToPx(30), leaving a margin on each
            // side, and -2 is WRAP_CONTENT. Example: a 1080 px screen with dpToPx(30) = 90 gives
            // 900 px.
            int width = UIHelper.getScreenWidth(MiApp.instance) - DpUtil.dpToPx(30.0F) * 2;
            dialog.getWindow().setLayout(width, -2);
        }
    }
}
