/*
 * Decides whether an activity entry can be shown and, when it is attached, routes the user either
 * to an embedded result web page or to the result page opened through a chat observer. Readiness
 * depends on source.type (0 or 1) and on which profile strings are present. On the first attach of
 * a type 1 entry, the page is inflated, wired to a JavaScript bridge, web view clients and
 * lifecycle callbacks held by webHolder, and added to the container unseen; WebViewCallback
 * reveals it later. The config flags record that an entry was already seen, and once saved they
 * send later attaches straight to openResultPage.
 */
package app.callbacks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.LinkedHashMap;

import app.activity.ActivityConfig;
import app.activity.ActivityEntry;
import app.activity.ActivityObserver;
import app.chat.util.ChatHelper;
import app.chat.util.DispatchHolder;
import app.click.ClickHandler;
import app.databinding.AbstractWebPageBinding;
import app.databinding.ActivityWebBinding;
import props.PropSelectListener;
import app.gamecenter.GameChromeClient;
import app.gamecenter.GameWebViewClient;
import app.page.PageJsBridge;
import app.profile.ClickActionListener;
import web.WebViewSetup;
import profile.ProfileSettings;

public final class ResultPageController extends ActivityEntry {
    /**
     * Holds the embedded page's binding, container, bridge and callbacks; attach fills them in and
     * the holder's release tears them down.
     */
    public ResultPageLifecycle webHolder;
    /**
     * When its root is visible, isDismissible consumes the event by releasing it; it is also
     * attached or shown with the profile's avatar and region.
     */
    public EmbeddedWebPage loader;

    public ResultPageController(ProfileSettings itemData, ActivityConfig pageState) {
        super(itemData, pageState);
    }

    @Override
    public final boolean isReady() {
        if (source != null && source.muted) {
            switch (source.type) {
                case 0:
                    if (config.showOnlineEntry) {
                        return !TextUtils.isEmpty(source.details.nickname) && !TextUtils.isEmpty(source.details.avatar);
                    }
                    return !TextUtils.isEmpty(source.details.userId) && !TextUtils.isEmpty(source.details.avatar);
                case 1:
                    if (config.showBalanceEntry) {
                        if (!TextUtils.isEmpty(source.details.nickname) && !TextUtils.isEmpty(source.details.signature)) {
                            return true;
                        }
                    } else {
                        if (!TextUtils.isEmpty(source.details.nickname) && !TextUtils.isEmpty(source.details.signature)) {
                            return true;
                        }
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public final boolean isDismissible() {
        if (loader != null) {
            ViewDataBinding loaderBinding = loader.binding;
            if (loaderBinding != null) {
                View root = ((ActivityWebBinding) loaderBinding).getRoot();
                if (root != null && root.getVisibility() == View.VISIBLE) {
                    loader.release();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void show3() {
        if (source != null && source.muted) {
            if (!TextUtils.isEmpty(source.details.nickname)) {
                ActivityEntry.loadImage(source.details.nickname);
            }
            if (!TextUtils.isEmpty(source.details.userId)) {
                ActivityEntry.loadImage(source.details.userId);
            }
            final String img = source.link;
            if (!TextUtils.isEmpty(img)) {
                ActivityEntry.loadImage(img);
            }
        }
    }

    @Override
    public final void attach(ViewGroup parent, ConstraintLayout container, PropSelectListener params) {
        // Only a null params object is accepted here.
        if (params != null) {
            throw new ClassCastException();
        }
        switch (source.type) {
            case 0:
                // First attach of a type 0 entry: the flag is set and saved before the observer
                // path runs, so the next attach takes the openResultPage branch.
                if (!config.showOnlineEntry) {
                    config.showOnlineEntry = true;
                    ActivityConfig.saveConfig(config);
                    if (source instanceof ActivityObserver) {
                        Activity activity = UIHelper.getActivityFromView(container);
                        if (activity instanceof RxAppCompatActivity) {
                            dismissed = true;
                            final String userId = source.details.userId;
                            loader.attach(parent, source.details.avatar, source.details.region);
                            // Matches openResultPage, except that the observer is keyed by userId
                            // and the callback gets mode 1 instead of nickname and mode 0.
                            ChatHelper.observeUntilDestroy((RxAppCompatActivity) activity, userId, new MainEntryCallback(ResultPageController.this, container, (RxAppCompatActivity) activity, userId, parent, 1));
                        }
                    }
                } else {
                    openResultPage(parent, container);
                }
                break;
            case 1:
                if (!config.showBalanceEntry) {
                    // The result page is added hidden and shown once it has finished loading.
                    load:
                    {
                        // Re-checks type, flag and a non-empty signature, which serves as the page
                        // URL; if any check fails, nothing is inflated and only openResultPage
                        // runs.
                        if (source != null
                                && source.type == 1
                                && !config.showBalanceEntry
                                && source.details != null
                                && !TextUtils.isEmpty(source.details.signature)) {
                            final String signatureUrl = source.details.signature;
                            if (container != null) {
                                webHolder.container = container;
                                // Inflated without attaching to the container; the root is added
                                // at the end, and only if starting the URL load threw nothing.
                                webHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                                        R.layout.activity_result_page, container, false);
                                UIHelper.fixStatusBar2(((AbstractWebPageBinding) webHolder.binding).statusBar);
                                ((AbstractWebPageBinding) webHolder.binding).setClickHandler(new ClickHandler(webHolder, 22));
                                AbstractWebPageBinding pageBinding = (AbstractWebPageBinding) webHolder.binding;
                                WebView webView = pageBinding.webView;
                                // Without an Activity, the bridge, clients, top bar margin and
                                // lifecycle callbacks are skipped, but the URL is still loaded.
                                Activity activity = UIHelper.getActivityFromView(container);
                                if (activity != null) {
                                    // Page script sees the bridge as jsInteractive; both
                                    // WebViewCallback instances share webHolder and this binding.
                                    webHolder.jsBridge = new PageJsBridge(new WebViewCallback(webHolder, activity, container, pageBinding));
                                    LinkedHashMap jsInterfaces = new LinkedHashMap();
                                    jsInterfaces.put("jsInteractive", webHolder.jsBridge);
                                    webHolder.webCallback = new GameWebViewClient(new WebViewCallback(webHolder, container, pageBinding, activity));
                                    WebViewSetup.setup(webView, jsInterfaces,
                                            webHolder.errorCallback = new GameChromeClient(new DispatchHolder(pageBinding, 11)),
                                            webHolder.webCallback);
                                    webView.setBackgroundColor(MiApp.instance.getResources().getColor(R.color.black_alpha_40));
                                    View topBar = pageBinding.topBar;
                                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) topBar.getLayoutParams();
                                    // Pushes the top bar down by the status bar height so it sits
                                    // below the fixed status bar.
                                    layoutParams.topMargin = UIHelper.getStatusBarHeight(MiApp.instance);
                                    topBar.setLayoutParams(layoutParams);
                                    // The wrapper built around webHolder is registered on the
                                    // application and kept in lifecycleCallbacks, which the
                                    // holder's release later nulls.
                                    com.google.firebase.messaging.k_2 callbacks = webHolder.lifecycleCallbacks =
                                            new com.google.firebase.messaging.k_2(webHolder, 4);
                                    MiApp.instance.registerActivityLifecycleCallbacks(callbacks);
                                }
                                try {
                                    BasePage.loadUrl(((AbstractWebPageBinding) webHolder.binding).webView, signatureUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // On a load exception, the holder is released and the labelled
                                    // block is left, so the root is never added but openResultPage
                                    // below still runs.
                                    webHolder.release();
                                    break load;
                                }
                                ((AbstractWebPageBinding) webHolder.binding).emptyView.setListener(new ClickActionListener(webHolder, signatureUrl, 13));
                                ((AbstractWebPageBinding) webHolder.binding).getRoot().setVisibility(View.INVISIBLE);
                                ((AbstractWebPageBinding) webHolder.binding).getRoot().setElevation(AppUtils.dpToPx(MiApp.instance, 10));
                                // The root goes in hidden and raised by 10 dp of elevation;
                                // onPageFinished in WebViewCallback brings it to the front and
                                // saves showBalanceEntry, so later attaches go straight to
                                // openResultPage.
                                container.addView(((AbstractWebPageBinding) webHolder.binding).getRoot());
                            }
                        }
                    }
                    // Runs whether or not the page was added.
                    openResultPage(parent, container);
                } else {
                    openResultPage(parent, container);
                }
                break;
        }
    }

    /**
     * Acts only when source is an ActivityObserver and the container belongs to an
     * RxAppCompatActivity. It then sets dismissed, attaches the loader with avatar and region, and
     * observes the nickname until the activity is destroyed, using a MainEntryCallback in mode 0.
     */
    public final void openResultPage(ViewGroup parent, ConstraintLayout container) {
        if (source instanceof ActivityObserver) {
            Activity activity = UIHelper.getActivityFromView(container);
            if (activity instanceof RxAppCompatActivity) {
                dismissed = true;
                final String nickname = source.details.nickname;
                loader.attach(parent, source.details.avatar, source.details.region);
                ChatHelper.observeUntilDestroy((RxAppCompatActivity) activity, nickname, new MainEntryCallback(this, container, (RxAppCompatActivity) activity, nickname, parent, 0));
            }
        }
    }
}
