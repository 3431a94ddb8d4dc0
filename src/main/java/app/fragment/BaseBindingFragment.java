package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.ui.widgets.ProgressDialogHelper;
import com.galtavik.happy.utility.UIHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;

/**
 * Base fragment for data-bound screens: inflates getLayoutId() into binding and builds the UI in
 * initViews once the view exists. Subclasses name the same hooks in several ways (initViews,
 * initView, setupViews; getLayoutId, getLayoutRes; getApiRequest and its aliases; addApiCallback,
 * registerCallback, addCallback); each alias leads to the one implementation.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment {
    public T binding;
    public ProgressDialogHelper loadingDialog;
    public ArrayList<ApiCallback> apiCallbacks = new ArrayList<>();

    public int getLayoutId() { return getLayoutRes(); }

    public int getLayoutRes() { return 0; }

    public void initViews() { initView(); }

    public void initView() { setupViews(); }

    public void setupViews() {}

    public boolean shouldShowLoading() { return true; }

    /** Page name for tracking; list pages override it. */
    public String getPageName() { return null; }

    /** Called when the home pager switches to this page. */
    public void onPageSelected() {}

    /** Requests bound to this transformer are disposed when the fragment is destroyed. */
    public final LifecycleTransformer bindUntilDestroy() { return bindUntilEvent(FragmentEvent.DESTROY); }

    public final LifecycleTransformer getApiRequest() { return bindUntilDestroy(); }

    public final LifecycleTransformer getLifecycleBinder() { return getApiRequest(); }

    public final LifecycleTransformer lifecycleProvider() { return getApiRequest(); }

    public final LifecycleTransformer bindLifecycle() { return getApiRequest(); }

    public final LifecycleTransformer createRequest() { return getApiRequest(); }

    public final LifecycleTransformer newRequest() { return getApiRequest(); }

    /** Keeps the callback for the fragment's lifetime; dropped after onDestroy. */
    public final void addApiCallback(ApiCallback callback) {
        if (apiCallbacks != null) apiCallbacks.add(callback);
    }

    public final void registerCallback(ApiCallback callback) { addApiCallback(callback); }

    public final void addCallback(ApiCallback callback) { addApiCallback(callback); }

    public final void bindUntilDestroy(ApiCallback callback) { addApiCallback(callback); }

    public String getOrigin() { return UIHelper.getOrigin(getActivity()); }

    public final void showLoading(boolean cancelable) {
        if (!shouldShowLoading() || getActivity() == null) return;
        if (loadingDialog == null) loadingDialog = new ProgressDialogHelper(getActivity());
        loadingDialog.showProgress(cancelable);
    }

    public final void hideLoading() {
        if (loadingDialog != null) loadingDialog.hideProgress();
    }

    /** Called when the page becomes shown or hidden to the user (pager hint, resume, pause, hide). */
    public void onUserVisibleChanged(boolean isVisibleToUser) { onVisibilityChanged(isVisibleToUser); }

    public void onVisibilityChanged(boolean isVisibleToUser) {}

    public void lazyLoad() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (binding != null && isResumed()) onUserVisibleChanged(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) onUserVisibleChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !isHidden()) onUserVisibleChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) onUserVisibleChanged(!hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        apiCallbacks = null;
        if (loadingDialog != null) {
            loadingDialog.hideProgress();
            loadingDialog.dialog = null;
            loadingDialog = null;
        }
    }
}
