/*
 * Dialog fragment that publishes its lifecycle as FragmentEvent values on a BehaviorSubject, so Rx
 * streams can be bound to it as they are to BaseFragment. When getLayoutId is nonzero,
 * onCreateView strips the window's title and background, inflates the layout into binding and
 * calls initViews at once, before onViewCreated. With 0 it falls back to DialogFragment's own
 * view. A ProgressDialogHelper is created on first use to show a non-cancelable spinner, and it is
 * dropped on destroy.
 */
package app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.galtavik.happy.ui.widgets.ProgressDialogHelper;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base dialog fragment (callers import it also as module.live.fragment.BaseDialogFragment): a
 * borderless dialog window, the lifecycle on lifecycleSubject, and, when getLayoutId() names a
 * layout, that layout inflated into binding with initViews run on it.
 */
public class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment implements LifecycleProvider<FragmentEvent> {
    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a transformer made after
     * onResume still sees RESUME.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public T binding;
    public ProgressDialogHelper loadingDialog;

    /**
     * 0 means no layout: onCreateView skips inflation and binding stays null.
     */
    public int getLayoutId() { return 0; }

    public void initViews() { initView(); }

    public void initView() {}

    /** Drops the dialog title and background so the layout draws the whole dialog. */
    public final void prepareDialog() {
        Dialog dialog = getDialog();
        // Nothing changes before the dialog exists or when it has no window.
        if (dialog == null || dialog.getWindow() == null) return;
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so the inflated layout's own shape shows instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public final void setupDialog() { prepareDialog(); }

    public final void setupDialogWindow() { prepareDialog(); }

    public final void initDialogWindow() { prepareDialog(); }

    public final void showLoading() {
        if (getActivity() == null) return;
        // The helper is created once per fragment and reused by later calls.
        if (loadingDialog == null) loadingDialog = new ProgressDialogHelper(getActivity());
        // false keeps the user from cancelling the spinner.
        loadingDialog.showProgress(false);
    }

    public final void hideLoading() {
        if (loadingDialog != null) loadingDialog.hideProgress();
    }

    /**
     * hide() gives out a read-only view, so callers cannot push events into the subject.
     */
    @Override public final Observable<FragmentEvent> lifecycle() { return lifecycleSubject.hide(); }

    @Override public final <R> LifecycleTransformer<R> bindUntilEvent(FragmentEvent event) {
        // Bound streams end when lifecycleSubject emits the given event, for example DESTROY_VIEW.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override public final <R> LifecycleTransformer<R> bindToLifecycle() {
        // The closing event follows from the latest one: after CREATE_VIEW a stream ends at
        // DESTROY_VIEW, after START at STOP, after RESUME at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) return super.onCreateView(inflater, container, savedInstanceState);
        prepareDialog();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // initViews runs before onViewCreated and before the view is attached, so it may rely only
        // on binding's views.
        initViews();
        return binding.getRoot();
    }

    @Override public void onAttach(Context context) { super.onAttach(context); lifecycleSubject.onNext(FragmentEvent.ATTACH); }

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); lifecycleSubject.onNext(FragmentEvent.CREATE); }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override public void onStart() { super.onStart(); lifecycleSubject.onNext(FragmentEvent.START); }

    @Override public void onResume() { super.onResume(); lifecycleSubject.onNext(FragmentEvent.RESUME); }

    /**
     * Teardown events go out before super, so bound streams stop while the fragment is still in
     * its earlier state. Setup events go out after super.
     */
    @Override public void onPause() { lifecycleSubject.onNext(FragmentEvent.PAUSE); super.onPause(); }

    @Override public void onStop() { lifecycleSubject.onNext(FragmentEvent.STOP); super.onStop(); }

    @Override public void onDestroyView() { lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW); super.onDestroyView(); }

    @Override public void onDestroy() {
        // DESTROY goes out first, so bound requests end before the loading dialog is hidden and
        // dropped.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    @Override public void onDetach() { lifecycleSubject.onNext(FragmentEvent.DETACH); super.onDetach(); }
}
