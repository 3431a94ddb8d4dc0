/*
 * Runs a payment for the browser channel. startPayment checks the SKU, then either shows the
 * channel's user-info dialog with a DownloadHost listener or calls requestOrder. requestOrder
 * disposes any earlier order request, shows a loading dialog and hands EventTask and
 * MultiTaskHandler to the order API call. openCustomTab takes an order response and registers
 * app-wide activity lifecycle callbacks held in a PaymentResultReporter. It then opens the order's
 * target URL in a Custom Tab, in a single browser, or through an app chooser. orderDisposable and
 * tabLifecycle are the state these paths share; release disposes the one and unregisters the
 * other.
 */
package app.billing.purchase;

import androidx.core.app.BundleCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.p0_2;

import app.analytics.EventTracker;
import app.storage.event.EventTask;
import app.dispatch3.MultiTaskHandler;

import billing.PaymentCallback;
import billing.PaymentManager;

import com.google.gson.JsonArray;
import com.google.firebase.messaging.k_2;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.intent.BrowserPaymentActivity;
import com.galtavik.happy.module.billing.ui.intent.UpiPayFragment;
import com.galtavik.happy.utility.BillingProgressDialog;
import com.galtavik.happy.utility.SwitchDelegate;

import app.payment.PaymentBundleHelper;


import dash.emsg.CustomTabsColorBuilder;

import io.reactivex.disposables.Disposable;

import app.analytics.params.EventParams;
import host.DownloadHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BrowserPaymentHandler extends PaymentChannelHandler {
    public BrowserPaymentHandler(Context context, PaymentCallback callback) {
        super(context, callback);
    }

    /**
     * Subscription for the order request in flight; requestOrder and release dispose it so only
     * the latest request stays active.
     */
    public Disposable orderDisposable;
    /**
     * Set by openCustomTab; its lifecycleCallbacks stay registered on the application until
     * requestOrder, release or the chooser fallback unregisters them.
     */
    public PaymentResultReporter tabLifecycle;

    @Override
    public void startPayment(final Context context, final SkuItem skuItem, p0_2 taskRelated) {
        // A null SKU or one with an empty product id goes straight to reportError.
        if (PaymentChannelHandler.isValidSku(skuItem)) {
            // When the channel has a user-info URL, the dialog is shown first and no order is
            // requested here; otherwise the order is requested at once.
            if (this.hasUserInfoPage()) {
                this.showPaymentDialog(skuItem, new DownloadHost(this, skuItem, 4, false));
            } else {
                this.requestOrder(skuItem);
            }
        } else {
            reportError(skuItem, "invalid skuItem", null);
        }
    }

    @Override
    public String getChannelType() {
        // Called from the base constructor before this class's fields are initialized, so it can
        // only return a constant.
        return "BROWSER";
    }

    @Override
    public PaymentChannelHandler copy() {
        // The copy shares context, callback, channel and fragment manager, and gets its own extras
        // bundle with the same entries. orderDisposable and tabLifecycle are not carried over, so
        // the copy starts with no order in flight.
        BrowserPaymentHandler newHandler = new BrowserPaymentHandler(context, callback);
        newHandler.setChannel(channel);
        newHandler.extras.putAll(extras);
        newHandler.fragmentManager = fragmentManager;
        return newHandler;
    }

    @Override
    public Object clone() {
        // Cloning goes through copy, so it follows the same sharing rules.
        return copy();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void release() {
        // Drops the fragment manager, closes the loading dialog, cancels the order request and
        // unregisters the Custom Tab callbacks; each step checks for null first, so it can run
        // when nothing was started.
        this.fragmentManager = null;
        this.dismissLoading();
        if (this.orderDisposable != null) {
            this.orderDisposable.dispose();
        }
        if (tabLifecycle != null && tabLifecycle.lifecycleCallbacks != null) {
            MiApp.instance.unregisterActivityLifecycleCallbacks(tabLifecycle.lifecycleCallbacks);
        }
    }

    public void openCustomTab(SkuItem skuItem, VCProto.PaymentOrderResponse orderResponse, PaymentChannelCallback callback) {
        // Builds the per-order extras from the base bundle with no package name yet and passes
        // them through appendOrderInfo with the order response; this one bundle object is used for
        // the rest of the method.
        Bundle extras = PaymentBundleHelper.appendOrderInfo(this.buildBundle(skuItem, null), orderResponse, null);
        Context context = this.context;
        // The handler's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        // The reporter keeps this same bundle, so the package_name put into it below is present
        // when a result is reported.
        this.tabLifecycle = new PaymentResultReporter(activity, extras);
        this.tabLifecycle.lifecycleCallbacks = new k_2(this.tabLifecycle, 5);
        // Registered on the application instance, so the callbacks see lifecycle events of every
        // activity in the process.
        MiApp.instance.registerActivityLifecycleCallbacks(this.tabLifecycle.lifecycleCallbacks);

        Intent intent = new Intent("android.intent.action.VIEW");
        // toolbarColor is boxed back into an Integer a few steps below, and only a non-null value
        // becomes the TOOLBAR_COLOR extra.
        CustomTabsColorBuilder builder = new CustomTabsColorBuilder(7);
        builder.toolbarColor = -1;
        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", BitmapFactory.decodeResource(MiApp.instance.getResources(), R.drawable.ic_bar_back));
        // The intent is new, so this branch always runs; the Custom Tabs protocol needs the
        // SESSION extra to be present, even holding a null binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras2 = new Bundle();
            BundleCompat.putBinder(extras2, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras2);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = (Integer) builder.toolbarColor;
        Bundle colorExtras = new Bundle();
        if (toolbarColor != null) {
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }

        intent.putExtras(colorExtras);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The package and URL below are set on customTab, the SwitchDelegate's target, not on
        // intent.
        Intent customTab = (Intent) (new SwitchDelegate(intent, 19)).target;
        Uri url = Uri.parse(orderResponse.targetURL);
        // Product id kept for the launch tracking event.
        String finalPayParam = skuItem.getProductId();
        // d_2.c is a static that keeps the chosen package across calls; once it is set, the whole
        // lookup below is skipped.
        String packageName = com.bumptech.glide.d_2.c;
        if (packageName == null) {
            PackageManager pm = activity.getPackageManager();
            // A generic http VIEW intent serves as a probe to find every installed app that opens
            // web links, and the default one if there is one.
            Uri activityIntentUri = Uri.parse("http://www.example.com");
            Intent activityIntent = new Intent("android.intent.action.VIEW", activityIntentUri);
            ResolveInfo defaultHandlerInfo = pm.resolveActivity(activityIntent, 0);
            String defaultHandler = null;
            if (defaultHandlerInfo != null) {
                defaultHandler = defaultHandlerInfo.activityInfo.packageName;
            }

            // Each handler's package is logged as a JSON array string; exceptions are swallowed
            // per entry and for the whole block, so a bad entry does not stop the others or the
            // launch.
            List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
            EventParams params = EventTracker.createBaseParams();
            if (resolvedActivityList != null) {
                try {
                    JsonArray jsonArray = new JsonArray();
                    Iterator activityIterator = resolvedActivityList.iterator();

                    while (activityIterator.hasNext()) {
                        ResolveInfo info = (ResolveInfo) activityIterator.next();

                        try {
                            jsonArray.add(info.activityInfo.packageName);
                        } catch (Exception ignored) {
                        }
                    }

                    params.put("resolve_packages", jsonArray.toString());
                } catch (Throwable ignored) {
                }
            }

            EventTracker.sendEvent("event_resolved_activity_list", params);
            // Keeps only handlers whose package also resolves a service for the CustomTabsService
            // action, that is, browsers that can show a Custom Tab.
            ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>();
            Iterator serviceIterator = resolvedActivityList.iterator();

            while (serviceIterator.hasNext()) {
                ResolveInfo info = (ResolveInfo) serviceIterator.next();
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                }
            }

            EventParams params2 = EventTracker.createBaseParams();

            try {
                JsonArray arrayCus = new JsonArray();
                Iterator packageIterator = packagesSupportingCustomTabs.iterator();

                while (packageIterator.hasNext()) {
                    String pkg = (String) packageIterator.next();
                    arrayCus.add(pkg);
                }

                params2.put("resolve_packages", arrayCus.toString());
            } catch (Throwable ignored) {
            }

            EventTracker.sendEvent("event_packages_supporting_customtabs", params2);
            // Choice order: none found leaves the static null, and exactly one is taken. With
            // several, the default handler wins if it supports Custom Tabs and d_2.f is false for
            // the probe; after that come four fixed package names, in order. Example: supported
            // [x, y] with default y and d_2.f false picks y. With several and no match, the static
            // stays null.
            if (packagesSupportingCustomTabs.isEmpty()) {
                com.bumptech.glide.d_2.c = null;
            } else if (packagesSupportingCustomTabs.size() == 1) {
                com.bumptech.glide.d_2.c = packagesSupportingCustomTabs.get(0);
            } else if (!TextUtils.isEmpty(defaultHandler) && !com.bumptech.glide.d_2.f(activity, activityIntent) && packagesSupportingCustomTabs.contains(defaultHandler)) {
                com.bumptech.glide.d_2.c = defaultHandler;
            } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                com.bumptech.glide.d_2.c = "com.android.chrome";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                com.bumptech.glide.d_2.c = "com.chrome.beta";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                com.bumptech.glide.d_2.c = "com.chrome.dev";
            } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                com.bumptech.glide.d_2.c = "com.google.android.apps.chrome";
            }

            // Re-read so the value just chosen, which may still be null, drives the branch below.
            packageName = com.bumptech.glide.d_2.c;
        }

        // With a package, the Custom Tab is started and the package name is added to the shared
        // extras before tracking.
        if (packageName != null) {
            customTab.setPackage(packageName);
            customTab.setData(url);
            ContextCompat.startActivity(activity, customTab, null);
            extras.putString("package_name", packageName);
            EventTracker.trackPaymentBrowserLaunch(extras, finalPayParam, "ChromeTab", true);
        } else {
            // No Custom Tab browser was found, so the same default-handler rule is applied to all
            // VIEW handlers; when that rule fails, every handler is a candidate.
            ArrayList<String> payApps = new ArrayList<>();
            PackageManager pm = activity.getPackageManager();
            Uri activityIntentUri = Uri.parse("http://www.example.com");
            Intent activityIntent = new Intent("android.intent.action.VIEW", activityIntentUri);
            ResolveInfo defaultHandlerInfo = pm.resolveActivity(activityIntent, 0);
            String defaultHandler = null;
            if (defaultHandlerInfo != null) {
                defaultHandler = defaultHandlerInfo.activityInfo.packageName;
            }

            List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
            ArrayList<String> resolvedPkg = new ArrayList<>();
            Iterator<ResolveInfo> resolvedIterator = resolvedActivityList.iterator();

            while (resolvedIterator.hasNext()) {
                ResolveInfo info = resolvedIterator.next();
                resolvedPkg.add(info.activityInfo.packageName);
            }


            if (!TextUtils.isEmpty(defaultHandler) && !com.bumptech.glide.d_2.f(activity, activityIntent) && resolvedPkg.contains(defaultHandler)) {
                payApps.add(defaultHandler);
            } else {
                payApps.addAll(resolvedPkg);
            }

            // With exactly one candidate, the URL opens in that app through a plain VIEW intent
            // pinned to it. A launch exception is reported through the callback, which must be a
            // PaymentManager.
            if (payApps.size() == 1) {
                extras.putString("package_name", payApps.get(0));
                EventTracker.trackPaymentBrowserLaunch(extras, skuItem.getProductId(), "ChromeTab callback", true);

                Uri uri = Uri.parse(orderResponse.targetURL);
                intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage(payApps.get(0));
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    String reason2 = e.toString();
                    ((PaymentManager) this.callback).showUnavailable("can not startActivity", reason2);
                }
            } else {
                // With zero or several candidates, no Custom Tab is opened, so the lifecycle
                // callbacks registered above are removed before falling back to the app chooser.
                if (tabLifecycle != null && tabLifecycle.lifecycleCallbacks != null) {
                    MiApp.instance.unregisterActivityLifecycleCallbacks(tabLifecycle.lifecycleCallbacks);
                }

                if (callback != null) {
                    // The fallback runs on the handler the callback holds, which can be a
                    // different instance from this one; its context, channel and extras drive the
                    // app list and tracking.
                    BrowserPaymentHandler channel = callback.handler;
                    ArrayList<String> appList = channel.resolveAppList(channel.context);
                    // A null or empty app list shows the not-installed toast and tracks it;
                    // showChooser returning false means no fragment manager could be found.
                    if (appList != null && !appList.isEmpty()) {
                        if (!channel.showChooser(appList, skuItem, orderResponse)) {
                            ((PaymentManager) channel.callback).showUnavailable("fragment manager null", null);
                        }
                    } else {
                        Toast.makeText(MiApp.instance, R.string.upi_app_not_installed, Toast.LENGTH_SHORT).show();
                        String productId = skuItem.getProductId();
                        EventTracker.trackPaymentAppNotInstalled(channel.extras, productId);
                    }
                } else {
                    // Without a callback there is no handler to choose apps with, so only the
                    // toast and tracking remain.
                    Toast.makeText(MiApp.instance, R.string.upi_app_not_installed, Toast.LENGTH_SHORT).show();
                    finalPayParam = skuItem.getProductId();
                    EventTracker.trackPaymentAppNotInstalled(this.extras, finalPayParam);
                }
            }

        }
    }

    /**
     * Returns false only when no fragment manager can be had. A direct app from the channel config
     * that appears in appList skips the chooser and opens BrowserPaymentActivity at once.
     * Otherwise the fragment manager is taken from the context when it is a MiVideoChatActivity,
     * and a UpiPayFragment lists the apps.
     */
    public boolean showChooser(ArrayList<String> appList, SkuItem skuItem, VCProto.PaymentOrderResponse orderResponse) {
        String target = this.findDirectApp(appList);
        if (!TextUtils.isEmpty(target)) {
            this.openBrowserPayment(target, skuItem, orderResponse, true);
            return true;
        }
        if (this.fragmentManager == null && this.context instanceof MiVideoChatActivity) {
            this.fragmentManager = ((MiVideoChatActivity) this.context).getSupportFragmentManager();
        }
        if (this.fragmentManager == null) {
            return false;
        }
        // The fragment gets its own copy of the list, this handler and the channel icon, so
        // this.channel must be non-null here.
        UpiPayFragment paymentIntentView = UpiPayFragment.newInstance(new ArrayList<>(appList), this, skuItem, this.channel.icon, orderResponse);
        paymentIntentView.show(this.fragmentManager, UpiPayFragment.class.getSimpleName());
        String finalSku = skuItem.getProductId();
        // The page-shown event carries the base extras plus the SKU.
        EventParams params = EventTracker.createBaseParams();
        params.putAll(EventTracker.createBundleParams(this.extras));
        params.put("sku", finalSku);
        EventTracker.sendEvent("event_payment_choose_app_page_show", params);
        return true;
    }

    public void openBrowserPayment(String packageName, SkuItem skuItem, VCProto.PaymentOrderResponse orderResponse, boolean directPayment) {
        // Unlike the Custom Tab path, this bundle carries the chosen package name from the start,
        // and directPayment tells the tracker whether the chooser was skipped.
        Bundle extras = this.buildBundle(skuItem, packageName);
        EventTracker.trackPaymentBrowserLaunch(extras, skuItem.getProductId(), "browser", directPayment);

        Context context = this.context;
        Intent intent = new Intent(context, BrowserPaymentActivity.class);
        intent.putExtra("extra_data", extras);
        intent.putExtra("extra_create_order_resp", orderResponse);
        context.startActivity(intent);
    }

    /**
     * Before a new order, the previous request is cancelled and any Custom Tab callbacks left from
     * an earlier order are removed, so only one order's flow is active.
     */
    public void requestOrder(SkuItem skuItem) {
        if (this.orderDisposable != null) {
            this.orderDisposable.dispose();
        }
        if (this.tabLifecycle != null && this.tabLifecycle.lifecycleCallbacks != null) {
            MiApp.instance.unregisterActivityLifecycleCallbacks(this.tabLifecycle.lifecycleCallbacks);
        }

        // An existing loading dialog is reused; dismissLoading clears the field, so a later call
        // creates a new one.
        if (this.loadingIndicator == null) {
            this.loadingIndicator = new BillingProgressDialog(this.context);
        }

        this.loadingIndicator.showDialog(false);
        Bundle extras = this.buildBundle(skuItem, null);
        // EventTask and MultiTaskHandler both get the same extras and SKU and are handed to g.l
        // with the request built from those extras. The returned Disposable is kept so a later
        // requestOrder or release can cancel it.
        EventTask callback = new EventTask(this, extras, skuItem, 12);
        MultiTaskHandler errorConsumer = new MultiTaskHandler(this, skuItem, extras);
        this.orderDisposable = com.bumptech.glide.g.l(ApiProvider.requestPaymentOrder(PaymentBundleHelper.toRequest(extras)), null, callback, errorConsumer);
    }

}
