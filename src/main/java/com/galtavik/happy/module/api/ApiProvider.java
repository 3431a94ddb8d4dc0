/*
 * Builds requests for named server functions and exposes each call as an RxJava Observable or as a
 * callback-style subscription. Most public methods fill a RequestParams and pass a function name
 * and a Function to ApiClient.requestApi. That Function receives an apiInfo string, builds a
 * MessageNano through the one shared DefaultRequestBuilder under the same name, and calls the
 * matching VSApi method from ApiRepository.getApi(). The callback methods go through request,
 * which routes by name via requestByName and turns a response's status field into onSuccess or
 * onFail. The payment-channel flow zips a UPI resolve code with the installed-app list, and
 * buildPaymentChannelParams writes the ready flag on the PaymentChannelManager singleton.
 */
package com.galtavik.happy.module.api;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.animation.MultiCallback;

import account.dialog.MigrateRequest;

import app.account2.SessionManager;

import com.google.protobuf.nano.MessageNano;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.repository.PaymentChannelManager;
import com.galtavik.happy.module.chat.model.UnlockMessageModel;
import com.galtavik.happy.utility.AppUtils;

import channel.ChannelResolver;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Every field and method is static, so the class holds no per-instance state and the shared
 * builder below is its only mutable state.
 */
public class ApiProvider {
    private static final String TAG = "ApiProvider";
    public static final int DEFAULT_CODE = 0;
    /**
     * The one builder used on every request path here. The Impl methods read it directly, and the
     * anonymous Functions reach the same instance through getRequestBuilder.
     */
    private static DefaultRequestBuilder requestBuilder = DefaultRequestBuilder.create();
    /**
     * Seconds the UPI resolve source may stay silent before timeout raises an error, which the
     * error mapper then replaces with a value.
     */
    private static final long UPI_RESOLVE_TIMEOUT_SECONDS = 5L;

    /**
     * Observable.just captures the array at call time, not at subscription, so a later change to
     * installedApps is not seen by this Observable. A null cache becomes a zero-length array, so
     * this source always emits exactly one item and then completes.
     */
    private static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservable() {
        PaymentChannelManager channelManager = PaymentChannelManager.getInstance();
        return Observable.just(channelManager.installedApps == null ? new VCProto.InstalledAppInfo[0] : channelManager.installedApps);
    }

    /**
     * MultiCallback is used as the ObservableOnSubscribe of a new Observable, so its subscribe
     * logic runs once per subscriber rather than at creation.
     */
    public static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservableAsync() {
        MultiCallback installedSource = new MultiCallback(25);
        return Observable.create(installedSource);
    }

    /**
     * Combines a source, a time bound of UPI_RESOLVE_TIMEOUT_SECONDS on the computation scheduler,
     * and an error mapper. The UPI
     * codes produced in this class are 1, 0, -2 and -3 from emitUpiResolve, and -1 from
     * mapUpiResolveError.
     */
    private static Observable<Integer> createUpiResolveObservable() {
        MultiCallback resolveSource = new MultiCallback(26);
        Observable<Integer> resolveObservable = Observable.create(resolveSource);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "timeUnit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // timeout watches the first item and each gap between items; if 5 seconds pass with
        // nothing, it signals a TimeoutException on the computation scheduler instead of waiting
        // longer.
        Observable<Integer> timed = resolveObservable.timeout(UPI_RESOLVE_TIMEOUT_SECONDS, unit, scheduler);
        MultiCallback errorMapper = new MultiCallback(27);
        // onErrorReturn turns any upstream failure, the timeout included, into one Integer from
        // errorMapper followed by completion, so this source does not fail the zip in
        // requestPaymentChannelV2.
        return timed.onErrorReturn(errorMapper);
    }

    /**
     * Looks up each package name listed in the session's main info and emits the installed ones as
     * a single array holding name, version code and version name. A missing main info, a null list
     * or an empty list emits an empty array. On every path that does not throw, exactly one onNext
     * comes before onComplete. For example, with names a, b and c where only b is found, the array
     * holds one entry for b.
     */
    private static void emitInstalledAppsImpl(ObservableEmitter emitter) throws Exception {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo_;
        String[] detectPkgNames;
        // The assignment inside the condition lets a null main info or a null list fall to the
        // empty-array branch before the array is read.
        if (mainInfo != null && (detectPkgNames = mainInfo.detectPkgNames) != null && detectPkgNames.length != 0) {
            ArrayList<VCProto.InstalledAppInfo> installedApps = new ArrayList<>();
            for (String pkgName : mainInfo.detectPkgNames) {
                // Catching inside the loop means one failing lookup drops only that package, and
                // the remaining names are still checked.
                try {
                    PackageInfo packageInfo = AppUtils.getPackageInfoOrNull(MiApp.instance, pkgName);
                    // A null PackageInfo adds nothing, so the array can be shorter than
                    // detectPkgNames, even zero-length.
                    if (packageInfo != null) {
                        VCProto.InstalledAppInfo appInfo = new VCProto.InstalledAppInfo();
                        appInfo.pkgName = packageInfo.packageName;
                        appInfo.versionCode = packageInfo.versionCode;
                        appInfo.versionName = packageInfo.versionName;
                        installedApps.add(appInfo);
                    }
                } catch (Throwable e) {
                    // packages that cannot be queried are skipped
                }
            }
            // The entries keep the order of detectPkgNames, and toArray allocates an array of the
            // exact size.
            VCProto.InstalledAppInfo[] infos = installedApps.toArray(new VCProto.InstalledAppInfo[0]);
            emitter.onNext(infos);
        } else {
            VCProto.InstalledAppInfo[] infos = new VCProto.InstalledAppInfo[0];
            emitter.onNext(infos);
        }
        emitter.onComplete();
    }

    /**
     * Emits one code describing whether an app can handle the configured UPI intent. It gives -2
     * when the main info, its common config or its UPI config is null, and -3 when the schema
     * string is null or zero-length. Otherwise it gives 1 when ChannelResolver finds at least one
     * match and 0 when it finds none. Each branch calls onNext once, then onComplete.
     */
    private static void emitUpiResolveImpl(ObservableEmitter emitter) throws Exception {
        // Starts at the missing-config code, and only the resolve branch later overwrites it.
        Integer value = -2;
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo_;
        // The checks short-circuit left to right, so each deeper field is read only after its
        // parent is known to be non-null.
        if (mainInfo == null || mainInfo.commonConfig == null || mainInfo.commonConfig.upiIntentSchema == null) {
            emitter.onNext(value);
            emitter.onComplete();
            return;
        }
        VCProto.UpiIntentConfig intentConfig = mainInfo.commonConfig.upiIntentSchema;
        String str = intentConfig.upiIntentSchema;
        if (TextUtils.isEmpty(str)) {
            emitter.onNext(-3);
            emitter.onComplete();
            return;
        }
        // A throwaway PaymentChannel carries only the intent URI and the block list, so
        // ChannelResolver has just these two inputs to match against.
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        VCProto.IntentConfig config = new VCProto.IntentConfig();
        channel.intentConfig = config;
        // This reads the same object held in intentConfig, which is
        // mainInfo.commonConfig.upiIntentSchema.
        config.appBlockList = mainInfo.commonConfig.upiIntentSchema.appBlockList;
        config.uRI = str;
        // The "get_channel" tag is the same one requestPaymentChannelV2 passes to prefetchChannels
        // before subscribing.
        ArrayList resolveInfos = ChannelResolver.resolveChannels(MiApp.instance, channel, "get_channel");
        // A null list and an empty list both lead to 0.
        if (resolveInfos != null && resolveInfos.size() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        emitter.onNext(value);
        emitter.onComplete();
    }

    /**
     * The throwable is not inspected, so a timeout and any other upstream error map to the same
     * code.
     */
    private static Integer createUpiResolveObservableErrorImpl(Throwable throwable) throws Exception {
        return -1;
    }

    /**
     * Like the Impl methods below, this uses the apiInfo handed in as id and a request built under
     * the same function name that its public caller gives to requestApi.
     */
    private static Observable getAttributionResultImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().getAttributionResult(id, requestBuilder.buildRequest("get_attribution", params));
    }

    private static Observable getUserInfoV2Impl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().getUserInfoV2(id, requestBuilder.buildRequest("get_manual_personal_info_v2", params));
    }

    private static Observable requestMaintenanceStatusImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestMaintenanceStatus(id, requestBuilder.buildRequest("maintenance_status", params));
    }

    private static Observable requestPaidUserFreeCallImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPaidUserFreeCallRequest(id, requestBuilder.buildRequest("paid_user_free_call", params));
    }

    /**
     * Converts the zipped UPI code and installed-app array into request params and, as a side
     * effect, sets PaymentChannelManager.ready. Only code 1 counts as resolvable: result 1 gives
     * resolve_result true and ready true, while 0, -1, -2 or -3 give false for both. ready changes
     * even if the returned params are never sent.
     */
    private static RequestParams buildPaymentChannelParamsImpl(Integer result, VCProto.InstalledAppInfo[] infos) throws Exception {
        RequestParams params = new RequestParams();
        // Comparing the Integer with the int 1 unboxes it, so a null result throws
        // NullPointerException here, before ready is touched.
        params.put("resolve_result", result == 1);
        // The array goes in as given; an empty array from the installed-app source is put the same
        // way as a full one.
        params.put("install_info", infos);
        PaymentChannelManager channelManager = PaymentChannelManager.getInstance();
        channelManager.ready = result == 1;
        return params;
    }

    /**
     * Returns fresh, empty params whatever the error is.
     */
    private static RequestParams defaultPaymentParamsImpl(Throwable throwable) throws Exception {
        return new RequestParams();
    }

    private static Observable requestPaymentChannelImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPaymentChannel(id, requestBuilder.buildRequest("payment_channels_v2", params));
    }

    /**
     * The requestApi Observable is returned typed as ObservableSource, the type a flatMap mapper
     * must return.
     */
    private static ObservableSource requestPaymentChannelV2Impl(RequestParams params) throws Exception {
        return ApiClient.requestApi("payment_channels_v2", new ProviderFunction(params, 4));
    }

    private static Observable requestPaymentOrderImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPaymentOrder(id, requestBuilder.buildRequest("create_order", params));
    }

    private static Observable requestPaymentTokenImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPaymentToken(id, requestBuilder.buildRequest("payment_history_token", params));
    }

    private static Observable requestPaymentVerifyImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPaymentVerify(id, requestBuilder.buildRequest("confirm", params));
    }

    /**
     * The second argument is ignored, so only params shape the confirm request.
     */
    private static ObservableSource invokePaymentConfirmImpl(RequestParams params, Object throwable) throws Exception {
        return ApiClient.requestApi("confirm", new ProviderFunction(params, 2));
    }

    /**
     * Builds the same "confirm" request through requestPaymentVerify as requestPaymentVerifyImpl
     * does.
     */
    private static Observable confirmPaymentImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPaymentVerify(id, requestBuilder.buildRequest("confirm", params));
    }

    private static Observable requestPhoneBindingImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPhoneBinding(id, requestBuilder.buildRequest("phone_binding", params));
    }

    private static Observable requestPlanMsgImpl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().requestPlanMsg(id, requestBuilder.buildRequest("get_plan_msg", params));
    }

    /**
     * buildRequest gets null params here, so no caller-supplied fields are added.
     */
    private static Observable requestWebJumpInfoImpl(String id) throws Exception {
        return ApiRepository.getApi().requestWebJumpInfo(id, requestBuilder.buildRequest("web_jump_info", null));
    }

    private static Observable updateUserInfoV2Impl(RequestParams params, String id) throws Exception {
        return ApiRepository.getApi().updateUserInfoV2(id, requestBuilder.buildRequest("update_manual_personal_info_v2", params));
    }

    /**
     * A null or zero-length attribution leaves the adjust_attribution key out rather than sending
     * it empty.
     */
    public static Observable<VCProto.GetAttributionResultResponse> getAttributionResult(String attribution) {
        RequestParams params = RequestParams.create();
        if (!TextUtils.isEmpty(attribution)) {
            params.put("adjust_attribution", attribution);
        }
        return ApiClient.requestApi("get_attribution", new ProviderFunction(params, 10));
    }

    public static Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2() {
        return ApiClient.requestApi("get_manual_personal_info_v2", new ProviderFunction(RequestParams.create(), 5));
    }

    /**
     * All five fields are put on every call, whether or not they changed, so the server receives
     * the full profile each time.
     */
    public static Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(String nickName, String avatarUrl, int gender, String birthday, String aboutMe) {
        RequestParams params = RequestParams.create();
        params.put("nick_name", nickName);
        params.put("avatar_url", avatarUrl);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("about_me", aboutMe);
        return ApiClient.requestApi("update_manual_personal_info_v2", new ProviderFunction(params, 7));
    }

    /**
     * The multipart body is built inside the Function, so the file is opened only when ApiClient
     * invokes it. OkHttp's file body then streams the contents as the request is written, rather
     * than reading them when this method is called.
     */
    public static Observable<ResponseBody> uploadLogFile(File logFile) {
        return ApiClient.requestApi("log_file_upload", new Function<String, Observable<ResponseBody>>() {
            @Override
            public Observable<ResponseBody> apply(String id) throws Exception {
                // The file is sent as opaque bytes under the form field "file", carrying its own
                // file name.
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), logFile);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", logFile.getName(), fileBody);
                return ApiRepository.getApi().uploadFile(id, filePart);
            }
        });
    }

    /**
     * Maps a function name to the VSApi call that sends it, for the callback path in request.
     * Fourteen names are recognised; any other name returns null instead of an Observable.
     */
    private static Object requestByName(String name, String apiInfo, MessageNano request) {
        VSApi api = ApiRepository.getApi();
        String str = name;
        // 65535 matches no case in the second switch, so an unrecognised name falls through to
        // default.
        char c = 65535;
        // A null name throws NullPointerException here, before either switch.
        str.hashCode();
        // The first switch only turns the name into an index, and the second switch makes the
        // call. A new name needs a case in both, with matching indexes.
        switch (str) {
            case "version_migrate":
                c = 0;
                break;
            case "check_work_info":
                c = 1;
                break;
            case "complain":
                c = 2;
                break;
            case "update_vcard":
                c = 3;
                break;
            case "usr_pwd_login":
                c = 4;
                break;
            case "main_info":
                c = 5;
                break;
            case "record_profile_update":
                c = 6;
                break;
            case "rank":
                c = 7;
                break;
            case "login":
                c = 8;
                break;
            case "account_info":
                c = 9;
                break;
            case "get_vcard":
                c = 10;
                break;
            case "unlock_private":
                c = 11;
                break;
            case "signout":
                c = 12;
                break;
            case "confirm_work":
                c = 13;
                break;
        }
        // For example, "signout" sets c to 12, and the call becomes api.requestLogout with the
        // same apiInfo and request.
        switch (c) {
            case 0:
                return api.requestMigrate(apiInfo, request);
            case 1:
                return api.requestWorkInfo(apiInfo, request);
            case 2:
                return api.requestComplain(apiInfo, request);
            case 3:
                return api.requestUpdateVCard(apiInfo, request);
            case 4:
                return api.requestUserPwdLogin(apiInfo, request);
            case 5:
                return api.requestMainInfo(apiInfo, request);
            case 6:
                return api.requestRecordProfileUpdate(apiInfo, request);
            case 7:
                return api.requestRank(apiInfo, request);
            case 8:
                return api.requestLogin(apiInfo, request);
            case 9:
                return api.requestAccountService(apiInfo, request);
            case 10:
                return api.requestVCard(apiInfo, request);
            case 11:
                return api.requestUnlockMessage(apiInfo, request);
            case 12:
                return api.requestLogout(apiInfo, request);
            case 13:
                return api.requestConfirmWork(apiInfo, request);
            default:
                return null;
        }
    }

    public static void test() {
    }

    /**
     * Callback path: builds the request for funcName when requestApi invokes the Function, sends
     * it through dispatchRequest, and reports the outcome to apiCallback. The Observable, the
     * lifecycle transformer and both consumers are passed to com.bumptech.glide.g.l, and the
     * Disposable it gives back is returned.
     */
    private static <T> Disposable request(LifecycleTransformer apiRequest, String funcName, RequestParams params, final ApiCallback<T> apiCallback) {
        return com.bumptech.glide.g.l(ApiClient.requestApi(funcName, new Function<String, Observable<T>>() {
                    @Override
                    public Observable<T> apply(String apiInfo) throws Exception {
                        // params may be null, as in requestConfirmWork, requestLogout and others,
                        // and it reaches buildRequest unchanged.
                        MessageNano request = ApiProvider.getRequestBuilder().buildRequest(funcName, params);
                        Object responseObj = ApiProvider.dispatchRequest(funcName, apiInfo, request);
                        // The cast is unchecked, so the element type actually comes from whichever
                        // VSApi method requestByName picked for funcName.
                        return (Observable<T>) responseObj;
                    }
                }), apiRequest, new Consumer<T>() {
                    @Override
                    public void accept(T response) throws Exception {
                        if (response != null) {
                            response.toString();
                        }
                        // With no callback, the outcome is dropped once the null check above has
                        // run.
                        if (apiCallback == null) {
                            return;
                        }
                        if (response != null) {
                            // responses without a readable status field count as successful
                            int status = 1;
                            try {
                                status = response.getClass().getField("status").getInt(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // For example, a response whose status field holds 2 leads to onFail
                            // with the message "status: 2".
                            if (status == 1) {
                                apiCallback.onSuccess(response);
                            } else {
                                apiCallback.onFail("status: " + status);
                            }
                        } else {
                            // A null item is reported as a failure even though the stream itself
                            // did not fail.
                            apiCallback.onFail("empty response");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        if (apiCallback != null) {
                            // getMessage can return null, and that null is passed to onFail as is.
                            apiCallback.onFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * The Function reads params when requestApi invokes it, not now. Changes made to the same
     * RequestParams object before that point therefore end up in the request; the other
     * Function-based methods behave the same way.
     */
    public static Observable<VCProto.AccountServiceResponse> requestAccountService(RequestParams params) {
        return ApiClient.requestApi("account_info", new Function<String, Observable<VCProto.AccountServiceResponse>>() {
                    @Override
                    public Observable<VCProto.AccountServiceResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestAccountService(apiInfo, ApiProvider.getRequestBuilder().buildRequest("account_info", params));
                    }
                });
    }

    /**
     * Sends a freshly created RequestParams with nothing put in it, unlike the methods that pass
     * null to buildRequest.
     */
    public static Observable<VCProto.ActivityResponse> requestActivity() {
        final RequestParams params = RequestParams.create();
        return ApiClient.requestApi("ranking_activity", new Function<String, Observable<VCProto.ActivityResponse>>() {
                    @Override
                    public Observable<VCProto.ActivityResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestActivity(apiInfo, ApiProvider.getRequestBuilder().buildRequest("ranking_activity", params));
                    }
                });
    }

    public static Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(RequestParams params) {
        return ApiClient.requestApi("anchor_list_home_v2", new Function<String, Observable<VCProto.AnchorListHotResponse>>() {
                    @Override
                    public Observable<VCProto.AnchorListHotResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestAnchorListHot(apiInfo, ApiProvider.getRequestBuilder().buildRequest("anchor_list_home_v2", params));
                    }
                });
    }

    public static Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(RequestParams params) {
        return ApiClient.requestApi("anchor_list_new", new Function<String, Observable<VCProto.AnchorListNewResponse>>() {
                    @Override
                    public Observable<VCProto.AnchorListNewResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestAnchorListNew(apiInfo, ApiProvider.getRequestBuilder().buildRequest("anchor_list_new", params));
                    }
                });
    }

    public static Observable<VCProto.AnchorListStarResponse> requestAnchorListStar(RequestParams params) {
        return ApiClient.requestApi("anchor_list_star", new Function<String, Observable<VCProto.AnchorListStarResponse>>() {
                    @Override
                    public Observable<VCProto.AnchorListStarResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestAnchorListStar(apiInfo, ApiProvider.getRequestBuilder().buildRequest("anchor_list_star", params));
                    }
                });
    }

    public static Observable<VCProto.AnchorListMatchResponse> requestAnchorMatchList(RequestParams params) {
        return ApiClient.requestApi("match_anchor_list_hot", new Function<String, Observable<VCProto.AnchorListMatchResponse>>() {
                    @Override
                    public Observable<VCProto.AnchorListMatchResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestAnchorMatch(apiInfo, ApiProvider.getRequestBuilder().buildRequest("match_anchor_list_hot", params));
                    }
                });
    }

    /**
     * The target id goes in under the key targetJid, the same key used by complain,
     * check_work_info and unlock_private.
     */
    public static Observable<VCProto.AnchorProfileResponse> requestAnchorProfile(String targetJid) {
        final RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        return ApiClient.requestApi("anchor_profile", new Function<String, Observable<VCProto.AnchorProfileResponse>>() {
                    @Override
                    public Observable<VCProto.AnchorProfileResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestAnchorProfile(apiInfo, ApiProvider.getRequestBuilder().buildRequest("anchor_profile", params));
                    }
                });
    }

    /**
     * The flag and the reason are both sent, so a cancel request still carries an apply_reason,
     * which may be null.
     */
    public static Observable<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(boolean cancelDelete, String applyReason) {
        final RequestParams params = new RequestParams();
        params.put("is_cancel_delete", cancelDelete);
        params.put("apply_reason", applyReason);
        return ApiClient.requestApi("apply_delete_account", new Function<String, Observable<VCProto.ApplyDeleteAccountResponse>>() {
                    @Override
                    public Observable<VCProto.ApplyDeleteAccountResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestApplyDeleteAccount(apiInfo, ApiProvider.getRequestBuilder().buildRequest("apply_delete_account", params));
                    }
                });
    }

    /**
     * The Disposable returned by request is not passed back to the caller.
     */
    public static void requestAccountService(LifecycleTransformer apiRequest, RequestParams params, ApiCallback<VCProto.AccountServiceResponse> apiCallback) {
        request(apiRequest, "account_info", params, apiCallback);
    }

    /**
     * Passes null as the transformer and returns request's Disposable, which the caller can use to
     * cancel the call.
     */
    public static Disposable requestComplain(String targetJid, int targetType, String tagId, String content, String sid, int duration, ApiCallback<VCProto.ComplainResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        params.put("type", targetType);
        params.put("tagId", tagId);
        params.put("content", content);
        params.put("sid", sid);
        params.put("duration", duration);
        return request(null, "complain", params, apiCallback);
    }

    /**
     * No params are built, so buildRequest receives null.
     */
    public static void requestConfirmWork(LifecycleTransformer apiRequest, ApiCallback<VCProto.ConfirmWorkResponse> apiCallback) {
        request(apiRequest, "confirm_work", null, apiCallback);
    }

    public static Observable<VCProto.DeductionResponse> requestDeductionInvite(RequestParams params) {
        return ApiClient.requestApi("deduction_invite", new Function<String, Observable<VCProto.DeductionResponse>>() {
                    @Override
                    public Observable<VCProto.DeductionResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestDeduction(apiInfo, ApiProvider.getRequestBuilder().buildRequest("deduction_invite", params));
                    }
                });
    }

    public static Observable<VCProto.DrawActivityResponse> requestDrawActivity() {
        return ApiClient.requestApi("draw_activity", new Function<String, Observable<VCProto.DrawActivityResponse>>() {
                    @Override
                    public Observable<VCProto.DrawActivityResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestDrawActivity(apiInfo, ApiProvider.getRequestBuilder().buildRequest("draw_activity", null));
                    }
                });
    }

    public static Observable<VCProto.RechargePrizeResponse> requestDrawPrize() {
        return ApiClient.requestApi("get_recharge_prizes", new Function<String, Observable<VCProto.RechargePrizeResponse>>() {
                    @Override
                    public Observable<VCProto.RechargePrizeResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestRechargePrize(apiInfo, ApiProvider.getRequestBuilder().buildRequest("get_recharge_prizes", null));
                    }
                });
    }

    /**
     * Makes no VSApi call: the apiInfo string that ApiClient supplies for "game_lobby" is itself
     * the result.
     */
    public static Observable<String> requestGameLobby() {
        return ApiClient.requestApi("game_lobby", new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String apiInfo) {
                        return Observable.just(apiInfo);
                    }
                });
    }

    /**
     * Parses the apiInfo for "game_apis" as a JSON object and emits the value stored under name. A
     * JSONException, from text that is not an object, a missing key or a null value, is swallowed
     * and an empty string is emitted instead, so this never fails on bad JSON. For example, name
     * "a" on {"a":5} emits "5", since getString turns the number into text.
     */
    public static Observable<String> requestGameServer(final String name) {
        return ApiClient.requestApi("game_apis", new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String apiInfo) {
                        String serverValue = "";
                        try {
                            JSONObject json = new JSONObject(apiInfo);
                            serverValue = json.getString(name);
                        } catch (JSONException e) {
                        }
                        return Observable.just(serverValue);
                    }
                });
    }

    /**
     * Same parsing and fallback as requestGameServer, but the apiInfo is obtained through
     * ApiClient.requestApiForceUpdate rather than requestApi.
     */
    public static Observable<String> requestGameServerForceUpdate(final String name) {
        return ApiClient.requestApiForceUpdate("game_apis", new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String apiInfo) {
                        String serverValue = "";
                        try {
                            JSONObject json = new JSONObject(apiInfo);
                            serverValue = json.getString(name);
                        } catch (JSONException e) {
                        }
                        return Observable.just(serverValue);
                    }
                });
    }

    public static Observable<VCProto.GameTokenResponse> requestGameToken(RequestParams params) {
        return ApiClient.requestApi("get_game_token", new Function<String, Observable<VCProto.GameTokenResponse>>() {
                    @Override
                    public Observable<VCProto.GameTokenResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestGameToken(apiInfo, ApiProvider.getRequestBuilder().buildRequest("get_game_token", params));
                    }
                });
    }

    public static Observable<VCProto.IABVerifyResponse> requestIabVerify(RequestParams params) {
        return ApiClient.requestApi("iab_verify", new Function<String, Observable<VCProto.IABVerifyResponse>>() {
                    @Override
                    public Observable<VCProto.IABVerifyResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestIabVerify(apiInfo, ApiProvider.getRequestBuilder().buildRequest("iab_verify", params));
                    }
                });
    }

    public static Observable<VCProto.LoginResponse> requestLogin(RequestParams params) {
        return ApiClient.requestApi("login", new Function<String, Observable<VCProto.LoginResponse>>() {
                    @Override
                    public Observable<VCProto.LoginResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestLogin(apiInfo, ApiProvider.getRequestBuilder().buildRequest("login", params));
                    }
                });
    }

    /**
     * The MigrateRequest fields are put as they are, nulls included, unlike requestRealMigrate,
     * which replaces a null openId or loginToken with an empty string.
     */
    public static void requestLogin(LifecycleTransformer apiRequest, MigrateRequest requestInfo, ApiCallback<VCProto.LoginResponse> loginResponseApiCallback) {
        RequestParams params = RequestParams.create();
        params.put("openId", requestInfo.openId);
        params.put("loginToken", requestInfo.loginToken);
        params.put("loginChannel", requestInfo.loginChannel);
        params.put("jid", requestInfo.jid);

        request(apiRequest, "login", params, loginResponseApiCallback);
    }

    /**
     * Builds the same params as the callback overload, but returns the Observable from
     * requestLogin(params) with the transformer applied through compose, so the status check in
     * request is not used here.
     */
    public static Observable<VCProto.LoginResponse> requestLogin(LifecycleTransformer apiRequest, MigrateRequest requestInfo) {
        RequestParams params = RequestParams.create();
        params.put("openId", requestInfo.openId);
        params.put("loginToken", requestInfo.loginToken);
        params.put("loginChannel", requestInfo.loginChannel);
        params.put("jid", requestInfo.jid);

        return requestLogin(params).compose(apiRequest);
    }

    public static void requestLogout(LifecycleTransformer apiRequest, ApiCallback<VCProto.LogoutResponse> apiCallback) {
        request(apiRequest, "signout", null, apiCallback);
    }

    public static Observable<VCProto.MainInfoResponse> requestMainInfo() {
        return ApiClient.requestApi("main_info", new Function<String, Observable<VCProto.MainInfoResponse>>() {
                    @Override
                    public Observable<VCProto.MainInfoResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestMainInfo(apiInfo, ApiProvider.getRequestBuilder().buildRequest("main_info", null));
                    }
                });
    }

    /**
     * Goes through request, so a main-info response whose status is not 1 reaches onFail rather
     * than onSuccess.
     */
    public static void requestMainInfo(LifecycleTransformer apiRequest, ApiCallback<VCProto.MainInfoResponse> apiCallback) {
        request(apiRequest, "main_info", null, apiCallback);
    }

    public static Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus() {
        return ApiClient.requestApi("maintenance_status", new ProviderFunction(new RequestParams(), 3));
    }

    public static Observable<VCProto.GetMigrateCodeResponse> requestMigrate() {
        return ApiClient.requestApi("get_migrate_code", new Function<String, Observable<VCProto.GetMigrateCodeResponse>>() {
                    @Override
                    public Observable<VCProto.GetMigrateCodeResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestMigrateCode(apiInfo, ApiProvider.getRequestBuilder().buildRequest("get_migrate_code", null));
                    }
                });
    }

    /**
     * Both id arrays are put as given, and either may be null or empty.
     */
    public static Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(String[] userJids, String[] anchorJids) {
        final RequestParams params = RequestParams.create();
        params.put("userJids", userJids);
        params.put("anchorJids", anchorJids);
        return ApiClient.requestApi("multi_online_status", new Function<String, Observable<VCProto.GetMultiOnlineStatusResponse>>() {
                    @Override
                    public Observable<VCProto.GetMultiOnlineStatusResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestMultiOnlineStatus(apiInfo, ApiProvider.getRequestBuilder().buildRequest("multi_online_status", params));
                    }
                });
    }

    public static Observable<VCProto.PaidUserFreeCallResponse> requestPaidUserFreeCall() {
        return ApiClient.requestApi("paid_user_free_call", new ProviderFunction(new RequestParams(), 12));
    }

    /**
     * Zips two sources: the UPI resolve code, bounded by the timeout and made to emit a value
     * instead of an error, and the installed-app array cached when this method runs.
     * MultiCallback(29) combines each pair. onErrorReturn replaces an error from the zip with an
     * item from CallbackDispatcher(0), and each item then goes through flatMap with
     * CallbackDispatcher(1). Subscription happens on the io scheduler and results arrive on the
     * Android main thread.
     */
    public static Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannelV2() {
        Observable<Integer> upiObservable = createUpiResolveObservable();
        // Raw Observable; the cached array is captured now, before prefetchChannels runs and
        // before any subscription.
        Observable installedObservable = createInstallAppObservable();
        // Runs at call time, not at subscription, using the "get_channel" tag that
        // emitUpiResolveImpl later passes to resolveChannels.
        ChannelResolver.prefetchChannels(MiApp.instance, "get_channel");
        MultiCallback combiner = new MultiCallback(29);
        ObjectHelper.requireNonNull(upiObservable, "source1 is null");
        ObjectHelper.requireNonNull(installedObservable, "source2 is null");
        // Functions.toFunction adapts the combiner to the Object[] form that zipArray takes.
        Function<Object[], Object> dispatcher = Functions.toFunction(combiner);
        int bufferSize = Flowable.bufferSize();
        ObservableSource[] sources = {upiObservable, installedObservable};
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError false ends the zip as soon as either source fails. Because the installed-app
        // source emits one item and completes, at most one combined item is produced.
        Observable<Object> pendingTask = Observable.zipArray(dispatcher, false, bufferSize, sources);
        CallbackDispatcher keyEventCallback = new CallbackDispatcher(0);
        // subscribeOn puts the subscription, and with it both sources' subscribe logic, on the io
        // scheduler, while the timeout timer still runs on computation.
        return pendingTask.onErrorReturn(keyEventCallback).flatMap(new CallbackDispatcher(1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(RequestParams params) {
        return ApiClient.requestApi("create_order", new ProviderFunction(params, 6));
    }

    public static Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken() {
        return ApiClient.requestApi("payment_history_token", new ProviderFunction(new RequestParams(), 9));
    }

    /**
     * Emits one placeholder item after interval seconds on the computation scheduler and only then
     * maps it through flatMap with ProviderFunction(request, 11). For example, interval 3 starts
     * the follow-up about 3 seconds after subscription, and interval 0 still passes through delay.
     */
    public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams request, int interval) {
        Observable<Object> source = Observable.just(new Object());
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return source.delay(interval, unit, scheduler).flatMap(new ProviderFunction(request, 11));
    }

    public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams params) {
        return ApiClient.requestApi("confirm", new ProviderFunction(params, 0));
    }

    public static Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(RequestParams params) {
        return ApiClient.requestApi("phone_binding", new ProviderFunction(params, 1));
    }

    public static Observable<VCProto.GetPlanMsgResponse> requestPlanMsg() {
        return ApiClient.requestApi("get_plan_msg", new ProviderFunction(new RequestParams(), 8));
    }

    /**
     * The only request field is type, put as an int.
     */
    public static Observable<VCProto.DrawPrizeResponse> requestPrize(final int type) {
        final RequestParams requestParams = RequestParams.create();
        requestParams.put("type", type);
        return ApiClient.requestApi("get_draw_prize", new Function<String, Observable<VCProto.DrawPrizeResponse>>() {
                    @Override
                    public Observable<VCProto.DrawPrizeResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestPrize(apiInfo, ApiProvider.getRequestBuilder().buildRequest("get_draw_prize", requestParams));
                    }
                });
    }

    /**
     * Sends only rankType, so the server gets no index, unlike requestTopFans.
     */
    public static void requestRank(LifecycleTransformer apiRequest, int rankType, ApiCallback<VCProto.RankResponse> apiCallback) {
        RequestParams params = new RequestParams();
        params.put("rankType", rankType);
        request(apiRequest, "rank", params, apiCallback);
    }

    /**
     * Returns the raw Observable, so no status check is applied, unlike the callback overload
     * above.
     */
    public static Observable<VCProto.RankResponse> requestRank(RequestParams params) {
        return ApiClient.requestApi("rank", new Function<String, Observable<VCProto.RankResponse>>() {
                    @Override
                    public Observable<VCProto.RankResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestRank(apiInfo, ApiProvider.getRequestBuilder().buildRequest("rank", params));
                    }
                });
    }

    /**
     * A null openId or loginToken is replaced by an empty string before it is put, while
     * loginChannel and migrate_code are put unchanged. The "version_migrate" name routes to
     * api.requestMigrate in requestByName.
     */
    public static void requestRealMigrate(LifecycleTransformer apiRequest, MigrateRequest requestInfo, ApiCallback<VCProto.MigrateResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        String openIdValue = requestInfo.openId != null ? requestInfo.openId : "";
        params.put("openId", openIdValue);
        String loginTokenValue = requestInfo.loginToken != null ? requestInfo.loginToken : "";
        params.put("loginToken", loginTokenValue);
        params.put("loginChannel", requestInfo.loginChannel);
        params.put("migrate_code", requestInfo.migrateCode);
        request(apiRequest, "version_migrate", params, apiCallback);
    }

    /**
     * The array is sent as given, so several info types can be recorded in one request.
     */
    public static void requestRecordProfileUpdate(LifecycleTransformer apiRequest, int[] infoType, ApiCallback<VCProto.ConfirmWorkResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("infoType", infoType);
        request(apiRequest, "record_profile_update", params, apiCallback);
    }

    /**
     * A single type is wrapped into a one-element array, so the server always sees the same array
     * shape; for example, 3 is sent as {3}.
     */
    public static void requestRecordProfileUpdate(LifecycleTransformer apiRequest, int infoType, ApiCallback<VCProto.ConfirmWorkResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("infoType", new int[]{infoType});
        request(apiRequest, "record_profile_update", params, apiCallback);
    }

    public static Observable<VCProto.RewardResponse> requestReward(RequestParams params) {
        return ApiClient.requestApi("reward", new Function<String, Observable<VCProto.RewardResponse>>() {
                    @Override
                    public Observable<VCProto.RewardResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestReward(apiInfo, ApiProvider.getRequestBuilder().buildRequest("reward", params));
                    }
                });
    }

    /**
     * The method's targetJid is sent under the key userJid.
     */
    public static Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(String targetJid) {
        RequestParams params = RequestParams.create();
        params.put("userJid", targetJid);
        return ApiClient.requestApi("reward_sms_anchor", new Function<String, Observable<VCProto.RewardSMSAnchorResponse>>() {
                    @Override
                    public Observable<VCProto.RewardSMSAnchorResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestRewardSMSAnchor(apiInfo, ApiProvider.getRequestBuilder().buildRequest("reward_sms_anchor", params));
                    }
                });
    }

    /**
     * The whole array of ids goes in one request under the key userJids.
     */
    public static Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(String[] userJids) {
        RequestParams params = RequestParams.create();
        params.put("userJids", userJids);
        return ApiClient.requestApi("reward_sms_status", new Function<String, Observable<VCProto.RewardSMSStatusResponse>>() {
                    @Override
                    public Observable<VCProto.RewardSMSStatusResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestRewardSMSStatus(apiInfo, ApiProvider.getRequestBuilder().buildRequest("reward_sms_status", params));
                    }
                });
    }

    public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid) {
        final RequestParams params = RequestParams.create();
        params.put("anchorJid", anchorJid);
        return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
                    @Override
                    public Observable<VCProto.RewardSMSUserResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestRewardSMSUser(apiInfo, ApiProvider.getRequestBuilder().buildRequest("reward_sms_user", params));
                    }
                });
    }

    /**
     * Same endpoint as the one-argument overload, with msgType and msgId added to the params.
     */
    public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid, int msgType, String msgId) {
        final RequestParams params = RequestParams.create();
        params.put("anchorJid", anchorJid);
        params.put("msgType", msgType);
        params.put("msgId", msgId);
        return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
                    @Override
                    public Observable<VCProto.RewardSMSUserResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestRewardSMSUser(apiInfo, ApiProvider.getRequestBuilder().buildRequest("reward_sms_user", params));
                    }
                });
    }

    /**
     * rankType is fixed at 1 and only index varies. The put calls chain because each returns the
     * params object.
     */
    public static void requestTopFans(LifecycleTransformer apiRequest, int index, ApiCallback<VCProto.RankResponse> apiCallback) {
        request(apiRequest, "rank", RequestParams.create().put("rankType", 1).put("index", index), apiCallback);
    }

    public static Observable<VCProto.TranslateResponse> requestTranslate(RequestParams params) {
        return ApiClient.requestApi("translate", new Function<String, Observable<VCProto.TranslateResponse>>() {
                    @Override
                    public Observable<VCProto.TranslateResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestTranslate(apiInfo, ApiProvider.getRequestBuilder().buildRequest("translate", params));
                    }
                });
    }

    public static Observable<VCProto.UnitPriceResponse> requestUnitPrice() {
        return ApiClient.requestApi("unit_price", new Function<String, Observable<VCProto.UnitPriceResponse>>() {
                    @Override
                    public Observable<VCProto.UnitPriceResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestUnitPrice(apiInfo, ApiProvider.getRequestBuilder().buildRequest("unit_price", null));
                    }
                });
    }

    /**
     * Copies five fields from the model into params; "unlock_private" routes to
     * api.requestUnlockMessage in requestByName. A null transformer is passed, and the Disposable
     * is returned for the caller to cancel.
     */
    public static Disposable requestUnlockMessage(UnlockMessageModel unlockMessageModel, ApiCallback<VCProto.UnlockPrivateResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("price", unlockMessageModel.price);
        params.put("message_id", unlockMessageModel.messageId);
        params.put("targetJid", unlockMessageModel.targetJid);
        params.put("category", unlockMessageModel.category);
        params.put("url", unlockMessageModel.url);
        return request(null, "unlock_private", params, apiCallback);
    }

    public static Observable<VCProto.UpdateResponse> requestUpdate() {
        return ApiClient.requestApi("update_version", new Function<String, Observable<VCProto.UpdateResponse>>() {
                    @Override
                    public Observable<VCProto.UpdateResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestUpdate(apiInfo, ApiProvider.getRequestBuilder().buildRequest("update_version", null));
                    }
                });
    }

    /**
     * The whole VCard object goes in under the key vcard, and the callback hears about non-1
     * statuses through request.
     */
    public static void requestUpdateVCard(LifecycleTransformer apiRequest, VCProto.VCard vCard, ApiCallback<VCProto.UpdateVCardResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("vcard", vCard);
        request(apiRequest, "update_vcard", params, apiCallback);
    }

    public static Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(VCProto.VCard vCard) {
        final RequestParams params = RequestParams.create();
        params.put("vcard", vCard);
        return ApiClient.requestApi("update_vcard", new Function<String, Observable<VCProto.UpdateVCardResponse>>() {
                    @Override
                    public Observable<VCProto.UpdateVCardResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestUpdateVCard(apiInfo, ApiProvider.getRequestBuilder().buildRequest("update_vcard", params));
                    }
                });
    }

    public static Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(String languageCode) {
        final RequestParams params = RequestParams.create();
        params.put("language", languageCode);
        return ApiClient.requestApi("user_auto_greet", new Function<String, Observable<VCProto.UserAutoGreetResponse>>() {
                    @Override
                    public Observable<VCProto.UserAutoGreetResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestUserAutoGreet(apiInfo, ApiProvider.getRequestBuilder().buildRequest("user_auto_greet", params));
                    }
                });
    }

    /**
     * userId and password go into params as given; "usr_pwd_login" routes to
     * api.requestUserPwdLogin.
     */
    public static void requestUserPwdLogin(LifecycleTransformer apiRequest, String userId, String password, ApiCallback<VCProto.UserPwdLoginResponse> apiCallback) {
        RequestParams params = RequestParams.create();
        params.put("userId", userId);
        params.put("password", password);
        request(apiRequest, "usr_pwd_login", params, apiCallback);
    }

    public static void requestVCard(LifecycleTransformer apiRequest, ApiCallback<VCProto.VCardResponse> apiCallback) {
        request(apiRequest, "get_vcard", null, apiCallback);
    }

    public static Observable<VCProto.VCardResponse> requestVCard() {
        return ApiClient.requestApi("get_vcard", new Function<String, Observable<VCProto.VCardResponse>>() {
                    @Override
                    public Observable<VCProto.VCardResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestVCard(apiInfo, ApiProvider.getRequestBuilder().buildRequest("get_vcard", null));
                    }
                });
    }

    public static Observable<VCProto.VPBDealResponse> requestVpbDeal(RequestParams params) {
        return ApiClient.requestApi("vpb_deal", new Function<String, Observable<VCProto.VPBDealResponse>>() {
                    @Override
                    public Observable<VCProto.VPBDealResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestVpbDeal(apiInfo, ApiProvider.getRequestBuilder().buildRequest("vpb_deal", params));
                    }
                });
    }

    public static Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo() {
        return ApiClient.requestApi("web_jump_info", new MultiCallback(28));
    }

    /**
     * eventTime is put as a long, and the other four values are put as given, with no null checks.
     */
    public static Observable<VCProto.WebrtcLogCollectionResponse> requestWebRTCLogCollection(String fileUrl, final String sid, String caller, String callee, long eventTime) {
        final RequestParams params = RequestParams.create();
        params.put("fileUrl", fileUrl);
        params.put("sid", sid);
        params.put("caller", caller);
        params.put("callee", callee);
        params.put("eventTime", eventTime);
        return ApiClient.requestApi("collect_webrtc_log", new Function<String, Observable<VCProto.WebrtcLogCollectionResponse>>() {
                    @Override
                    public Observable<VCProto.WebrtcLogCollectionResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestWebrtcLogCollection(apiInfo, ApiProvider.getRequestBuilder().buildRequest("collect_webrtc_log", params));
                    }
                });
    }

    /**
     * Builds its own Observable instead of going through request, so request's status handling is
     * not used on this path. The Observable, the transformer and the raw Consumer are passed to
     * com.bumptech.glide.g.n, and nothing is returned.
     */
    public static void requestWorkInfo(LifecycleTransformer apiRequest, String targetJid, Consumer apiCallback) {
        final RequestParams params = RequestParams.create();
        params.put("targetJid", targetJid);
        Observable<VCProto.CheckWorkInfoResponse> workInfo = ApiClient.requestApi("check_work_info", new Function<String, Observable<VCProto.CheckWorkInfoResponse>>() {
                    @Override
                    public Observable<VCProto.CheckWorkInfoResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestWorkInfo(apiInfo, ApiProvider.getRequestBuilder().buildRequest("check_work_info", params));
                    }
                });
        com.bumptech.glide.g.n(workInfo, apiRequest, apiCallback);
    }

    /**
     * Like the other public wrappers below, this calls the matching Impl and passes anything it
     * throws to rethrow, so a checked exception leaves unchanged, neither wrapped nor declared.
     */
    public static RequestParams buildPaymentChannelParams(Integer result, VCProto.InstalledAppInfo[] infos) {
        try {
            return buildPaymentChannelParamsImpl(result, infos);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Public entry to emitInstalledAppsImpl, whose signature allows only unchecked exceptions.
     */
    public static void emitInstalledApps(ObservableEmitter emitter) {
        try {
            emitInstalledAppsImpl(emitter);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Public entry to emitUpiResolveImpl; the emitter must be live, since the Impl always ends
     * with onComplete.
     */
    public static void emitUpiResolve(ObservableEmitter emitter) {
        try {
            emitUpiResolveImpl(emitter);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Observable fetchAttributionResult(RequestParams params, String apiInfo) {
        try {
            return getAttributionResultImpl(params, apiInfo);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Public entry to defaultPaymentParamsImpl, with the same signature a function of a Throwable
     * needs.
     */
    public static RequestParams defaultPaymentParams(Throwable error) {
        try {
            return defaultPaymentParamsImpl(error);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static ObservableSource invokePaymentChannelV2(RequestParams params) {
        try {
            return requestPaymentChannelV2Impl(params);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokePaymentOrder(RequestParams params, String apiInfo) {
        try {
            return requestPaymentOrderImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Public entry to the error mapper; it returns the same Integer whatever throwable is passed.
     */
    public static Integer mapUpiResolveError(Throwable throwable) {
        try {
            return createUpiResolveObservableErrorImpl(throwable);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * obj is passed along, but the Impl ignores it.
     */
    public static ObservableSource invokePaymentConfirm(RequestParams params, Object obj) {
        try {
            return invokePaymentConfirmImpl(params, obj);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the shared instance itself, not a copy, so any state it keeps is seen by every
     * caller.
     */
    public static DefaultRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    public static Observable<VCProto.PaymentReportResponse> updatePaymentReport(RequestParams params) {
        return ApiClient.requestApi("payment_report", new Function<String, Observable<VCProto.PaymentReportResponse>>() {
                    @Override
                    public Observable<VCProto.PaymentReportResponse> apply(String apiInfo) throws Exception {
                        return ApiRepository.getApi().requestPaymentReport(apiInfo, ApiProvider.getRequestBuilder().buildRequest("payment_report", params));
                    }
                });
    }

    public static Observable invokeMaintenanceStatus(RequestParams params, String apiInfo) {
        try {
            return requestMaintenanceStatusImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokePaidUserFreeCall(RequestParams params, String apiInfo) {
        try {
            return requestPaidUserFreeCallImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokePaymentChannel(RequestParams params, String apiInfo) {
        try {
            return requestPaymentChannelImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokePaymentToken(RequestParams params, String apiInfo) {
        try {
            return requestPaymentTokenImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokePaymentVerify(RequestParams params, String apiInfo) {
        try {
            return requestPaymentVerifyImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokePhoneBinding(RequestParams params, String apiInfo) {
        try {
            return requestPhoneBindingImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokePlanMsg(RequestParams params, String apiInfo) {
        try {
            return requestPlanMsgImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokeUpdateUserInfoV2(RequestParams params, String apiInfo) {
        try {
            return updateUserInfoV2Impl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokeUserInfoV2(RequestParams params, String apiInfo) {
        try {
            return getUserInfoV2Impl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokeWebJumpInfo(String apiInfo) {
        try {
            return requestWebJumpInfoImpl(apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable invokeConfirmPayment(RequestParams params, String apiInfo) {
        try {
            return confirmPaymentImpl(params, apiInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Public entry to requestByName, called from the Function inside request; it returns null for
     * names requestByName does not know.
     */
    public static Object dispatchRequest(String funcName, String apiInfo, MessageNano request) {
        return requestByName(funcName, apiInfo, request);
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the cast is unchecked and does
        // nothing at runtime, and the original throwable propagates as is. The RuntimeException
        // return type exists only so callers can write throw rethrow(t) and the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
