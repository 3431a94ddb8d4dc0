/*
 * Resolves a logical API name to a concrete URL and then runs a caller's request against that URL.
 * It fetches a signed list of API groups from the control center and caches the raw response on
 * disk for twelve hours. getApiUrlByName and apisForceUpdate each build a three-stage Rx chain.
 * The first stage gets a GetApisResponse from the disk cache or the network. The second verifies
 * its RSA signature and takes the first ApiGroup, and the third looks up the name's url inside
 * that group. A per-call AtomicBoolean shared across the stages stops a response that was read
 * from cache from being written back. The lookup chains subscribe on one shared single-thread
 * scheduler, and requestApi and its siblings then move to the io scheduler for the caller's own
 * work.
 */
package com.galtavik.happy.module.api;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.ClientInfoCache;
import com.galtavik.happy.model.DeviceInfoCache;
import com.galtavik.happy.module.api.protocol.GetApiException;
import com.galtavik.happy.module.api.protocol.nano.ControlCenter;
import com.galtavik.happy.utility.FileCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiClient {
    /**
     * The MD5 of this key names the cache file that holds the serialized control-center response.
     * getApiUrlByName passes it as the key for the cache read, and parseApisResponse writes under
     * the digest of the same constant, so both sides must keep using this one value.
     */
    public static final String CONTROL_CENTER_RESPONSE = "control_center_response_veego";

    /**
     * These values are matched exactly against Api.name in the server's first group. API_NAME_BI
     * and API_NAME_AMPLITUDE_EVENTS share the value "events", so both resolve to the same url.
     */
    public static final String API_NAME_BI                      = "events";
    public static final String API_NAME_CHECK_REGISTER          = "checkRegister";
    public static final String API_NAME_LOGIN                   = "login";
    public static final String API_NAME_SIGNOUT                 = "signout";
    public static final String API_NAME_PHONE_BINDING           = "phone_binding";
    public static final String API_NAME_USER_PWD_LOGIN          = "usr_pwd_login";
    public static final String API_NAME_REWARD                  = "reward";

    public static final String API_NAME_ANCHOR_LIST_STAR        = "anchor_list_star";
    public static final String API_NAME_ANCHOR_LIST_NEW         = "anchor_list_new";
    public static final String API_NAME_ANCHOR_LIST_HOT         = "anchor_list_home_v2";
    public static final String API_NAME_ANCHOR_PROFILE          = "anchor_profile";
    public static final String API_NAME_UPDATE_VCARD            = "update_vcard";
    public static final String API_NAME_VCARD                   = "get_vcard";
    public static final String API_NAME_TRANSLATE               = "translate";
    public static final String API_NAME_CONFIRM_WORK            = "confirm_work";
    public static final String API_NAME_MULTI_ONLINE_STATUS     = "multi_online_status";

    public static final String API_NAME_GET_PLAN_MSG            = "get_plan_msg";
    public static final String API_NAME_DEDUCTION_INVITE        = "deduction_invite";
    public static final String API_NAME_PAID_USER_FREE_CALL     = "paid_user_free_call";
    public static final String API_NAME_MAIN_INFO               = "main_info";
    public static final String API_NAME_WORK_INFO               = "check_work_info";
    public static final String API_NAME_PAYMENT_CHANNELS_V2     = "payment_channels_v2";
    public static final String API_NAME_PAYMENT_ORDER           = "create_order";
    public static final String API_NAME_PAYMENT_VERIFY          = "confirm";
    public static final String API_NAME_ACCOUNT_SERVICE         = "account_info";
    public static final String API_NAME_IAB_VERIFY              = "iab_verify";
    public static final String API_NAME_UNLOCK_MESSAGE          = "unlock_private";
    public static final String API_NAME_RANK                    = "rank";
    public static final String API_NAME_ACTIVITY                = "ranking_activity";
    public static final String API_NAME_REWARD_SMS_ANCHOR       = "reward_sms_anchor";
    public static final String API_NAME_REWARD_SMS_USER         = "reward_sms_user";
    public static final String API_NAME_REWARD_SMS_STATUS       = "reward_sms_status";
    public static final String API_NAME_RECORD_PROFILE_UPDATE   = "record_profile_update";
    public static final String API_NAME_UNIT_PRICE              = "unit_price";
    public static final String API_NAME_AMPLITUDE_EVENTS        = "events";
    public static final String API_NAME_MIGRATE_CODE            = "get_migrate_code";
    public static final String API_NAME_MIGRATE_REQUEST         = "version_migrate";
    public static final String API_NAME_VPB_DEAL                = "vpb_deal";
    public static final String API_NAME_PAYMENT_HISTORY_TOKEN   = "payment_history_token";
    public static final String API_NAME_LOG_FILE_UPLOAD         = "log_file_upload";
    public static final String API_NAME_APPLY_DELETE_ACCOUNT    = "apply_delete_account";
    public static final String API_NAME_COMPLAIN                = "complain";
    public static final String API_NAME_UPDATE                  = "update_version";
    public static final String API_NAME_COLLECT_WEBRTC_LOG      = "collect_webrtc_log";

    public static final String API_RECHARGE_PRIZE               = "get_recharge_prizes";
    public static final String API_DRAW_ACTIVITY                = "draw_activity";
    public static final String API_PRIZE_REQUEST                = "get_draw_prize";
    public static final String API_GET_ATTRIBUTION_RESULT       = "get_attribution";
    public static final String API_PAYMENT_REPORT               = "payment_report";

    public static final String API_GET_USER_INFO_V2             = "get_manual_personal_info_v2";
    public static final String API_UPDATE_USER_INFO_V2          = "update_manual_personal_info_v2";

    public static final String API_MAINTENANCE_STATUS           = "maintenance_status";
    public static final String API_MATCH_ANCHOR                 = "match_anchor_list_hot";

    public static final String API_WEB_JUMP_INFO                = "web_jump_info";
    public static final String API_USER_AUTO_GREET              = "user_auto_greet";
    public static final String API_NAME_GAME_SERVER_RESPONSE    = "game_apis";
    public static final String API_NAME_GAME_LOBBY              = "game_lobby";
    public static final String API_NAME_GAME_TOKEN              = "get_game_token";

    /**
     * 12 hours is 43,200,000 ms. A cache file whose last-modified time is younger than this is
     * used without asking the server.
     */
    public static final long CACHE_PERIOD = TimeUnit.HOURS.toMillis(12);
    private static boolean getTestUrls = false;

    /**
     * The URL-lookup chains of all callers subscribe on this one thread. The cache check and the
     * start of each control-center request therefore run one after another, not in parallel.
     */
    private static Scheduler sGetApiScheduler =
            Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Resolves apiName to its url, then passes that url string to processor on the io scheduler.
     * processor must return an ObservableSource, because flatMap subscribes to whatever it
     * returns. Its raw Function type leaves T to the caller's casts. A lookup failure such as
     * GetApiException reaches the subscriber without processor ever being called.
     */
    public static <T> Observable<T> requestApi(String apiName, final Function processor) {
        return getApiUrlByName(apiName).observeOn(Schedulers.io()).flatMap(processor);
    }

    /**
     * Works like requestApi, except the API list is always fetched from the server whatever the
     * cache's age. That fresh response is still written to the cache file.
     */
    public static <T> Observable<T> requestApiForceUpdate(String apiName, final Function processor) {
        return apisForceUpdate(apiName).observeOn(Schedulers.io()).flatMap(processor);
    }

    /**
     * The resolved url is discarded: requestApis is subscribed only after the lookup succeeds. The
     * lookup can refresh the cache, and its errors end the stream before requestApis runs.
     */
    public static <T> Observable<T> requestApis(String apiName, final Observable<T> requestApis) {
        return getApiUrlByName(apiName).observeOn(Schedulers.io()).flatMap(new Function<String, Observable<T>>() {
            @Override
            public Observable<T> apply(String s) {
                return requestApis;
            }
        });
    }

    /**
     * Re-encodes the key as X.509 SubjectPublicKeyInfo and regenerates it through an RSA
     * KeyFactory, so a key that is not RSA throws instead of returning false. The signature is
     * checked as SHA1withRSA over the whole of data.
     */
    public static boolean verify(byte[] data, PublicKey publicKey, byte[] sign) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey.getEncoded());
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey2 = keyFactory.generatePublic(keySpec);
        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initVerify(publicKey2);
        sig.update(data);
        return sig.verify(sign);
    }

    /**
     * Parses one X.509 certificate from the stream. The finally block closes the stream even when
     * parsing throws.
     */
    public static X509Certificate readPublicKey(InputStream keyInputStream) throws IOException, GeneralSecurityException {
        try {
            CertificateFactory x509Factory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) x509Factory.generateCertificate(keyInputStream);
        } finally {
            keyInputStream.close();
        }
    }

    /**
     * Checks the server's signature over the raw apiGroupListBytes against the certificate bundled
     * as asset cert.x509.pem, and only then parses those bytes, so unverified bytes are never
     * decoded. A bad signature raises GetApiException with code -3. Any other failure, such as a
     * missing asset, an unreadable certificate or a parse error, becomes code 0 carrying the
     * original message.
     */
    public static ControlCenter.ApiGroupList getApisGroupFromResponse(ControlCenter.GetApisResponse response)
            throws GetApiException {
        try {
            final AssetManager assets = MiApp.instance.getAssets();
            final String fileName = "cert.x509.pem";
            final InputStream caInputStream = assets.open(fileName);
            final X509Certificate certificate = readPublicKey(caInputStream);
            byte[] apiGroupListBytes = response.apiGroupListBytes;
            final boolean verified = verify(apiGroupListBytes, certificate.getPublicKey(), response.sign);
            if (!verified) {
                throw new GetApiException("verify server data failed:", -3);
            }
            return ControlCenter.ApiGroupList.parseFrom(apiGroupListBytes);
        } catch (GetApiException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GetApiException("unknown exception:" + e.getMessage(), 0);
        }
    }

    private static Observable<ControlCenter.GetApisResponse> apisForceUpdateResponse() {
        return CCRepository.getCCApi().getAPIs(buildGetApisRequest());
    }

    /**
     * If checkControlCenterCache returns a fresh response, this emits it and clears
     * updateCacheFile, so the parse stage does not rewrite the same bytes. Otherwise it posts a
     * new request to the control center and leaves the flag true.
     */
    private static Observable<ControlCenter.GetApisResponse> getApisResponse(
            String apiName,
            AtomicBoolean updateCacheFile) {
        ControlCenter.GetApisResponse cachedResponse = checkControlCenterCache(apiName);
        if (cachedResponse == null) {
            final CCApi ccApi = CCRepository.getCCApi();
            return ccApi.getAPIs(buildGetApisRequest());
        } else {
            updateCacheFile.set(false);
            return Observable.just(cachedResponse);
        }
    }

    /**
     * Builds a new request on every call from the current client and device info snapshots.
     */
    public static ControlCenter.GetApisRequest buildGetApisRequest() {
        ControlCenter.GetApisRequest request = new ControlCenter.GetApisRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        return request;
    }

    /**
     * Searches apiGroup.apis in order for an exact, case-sensitive name match, and returns the
     * first match when names repeat. For example, "login" against apis [events, login] returns the
     * second entry's url. A null group, an empty api list or no match all raise GetApiException
     * with code -5.
     */
    private static String parseApiGroup(
            ControlCenter.ApiGroup apiGroup,
            String apiName) {
        if (apiGroup != null) {
            final ControlCenter.Api[] apisArray = apiGroup.apis;
            if (apisArray != null && apisArray.length > 0) {
                for (ControlCenter.Api api : apisArray) {
                    if (TextUtils.equals(apiName, api.name)) {
                            return api.url;
                    }
                }
            }
        }
        throw new GetApiException("apiName:" + apiName + " not found in ApiGroup", -5);
    }

    /**
     * Accepts only status 1, and any other status raises code -1 before the signature is checked.
     * After verification there must be at least one group, or code -4 is raised. Only groups[0] is
     * returned, and later groups are never searched.
     */
    private static ControlCenter.ApiGroup parseApisResponse(
            ControlCenter.GetApisResponse response,
            AtomicBoolean updateCacheFile) {

        if (response.status != 1) {
            throw new GetApiException("server status code:" + response.status, -1);
        }

        final ControlCenter.ApiGroupList apiGroupList = getApisGroupFromResponse(response);
        if (apiGroupList!= null && apiGroupList.groups != null && apiGroupList.groups.length > 0) {
            // When the flag is still true, the whole response, signature included, is written to
            // the cache file, so a later cache read goes through the same signature check. Write
            // failures are only logged, and the lookup still succeeds with the verified group.
            if (updateCacheFile.get()) {
                final FileCache fileCache = FileCache.getInstance();
                final byte[] bytes = MessageNano.toByteArray(response);
                final String md5 = FileCache.md5(CONTROL_CENTER_RESPONSE);
                final File file = new File(fileCache.cacheDir, md5);
                FileOutputStream fops = null;
                try {
                    fops = new FileOutputStream(file);
                    fops.write(bytes);
                    fops.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    FileCache.closeQuietly(fops);
                }
            }

            return apiGroupList.groups[0];
        } else {
            throw new GetApiException("api group not found", -4);
        }
    }

    /**
     * The cache file is named by the MD5 of the key. lastModified returns 0 for a missing file, so
     * a missing file counts as stale. For example, a file written 11 hours ago passes (39,600,000
     * < 43,200,000 ms), while one written 13 hours ago returns null. Read or parse errors are
     * logged and also return null, which sends the caller to the network. The signature is not
     * checked here; parseApisResponse checks it later on both the cache path and the network path.
     */
    private static ControlCenter.GetApisResponse checkControlCenterCache(String apiName) {
        final FileCache fileCache = FileCache.getInstance();
        final File cachedFile = new File(fileCache.cacheDir, FileCache.md5(apiName));

        final long mTime = cachedFile.lastModified();
        if (mTime > 0 && (System.currentTimeMillis() - mTime) < CACHE_PERIOD) {  //判断缓存是否有效
            try {
                final byte[] responseBytes = fileCache.readBytes(apiName);
                final ControlCenter.GetApisResponse response =
                        ControlCenter.GetApisResponse.parseFrom(responseBytes);
                return response;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Copies each field from the DeviceInfoCache singleton into a new DeviceInfo message, so the
     * request carries the cache's values at the moment it is built.
     */
    public static ControlCenter.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache cache = DeviceInfoCache.get();
        ControlCenter.DeviceInfo deviceInfo = new ControlCenter.DeviceInfo();
        deviceInfo.androidId = cache.getAndroidId(true);
        deviceInfo.configLanguage = cache.getConfigLanguage();
        deviceInfo.deviceCountry = cache.getDeviceCountry();
        deviceInfo.fingerprint = cache.getFingerprint();
        deviceInfo.imei = cache.getImei();
        deviceInfo.localLanguage = cache.getLocalLanguage();
        deviceInfo.mac = cache.getMac();
        deviceInfo.model = cache.getModel();
        deviceInfo.netCarrier = cache.getNetCarrier();
        deviceInfo.networkCountry = cache.getNetworkCountry();
        deviceInfo.networkType = cache.getNetworkType();
        deviceInfo.product = cache.getProduct();
        deviceInfo.sdkInt = cache.getSdkInt();
        deviceInfo.vendor = cache.getVendor();
        return deviceInfo;
    }

    /**
     * Copies each field from the ClientInfoCache singleton into a new ClientInfo message when the
     * request is built.
     */
    public static ControlCenter.ClientInfo buildClientInfo() {
        ClientInfoCache cache = ClientInfoCache.get();
        ControlCenter.ClientInfo clientInfo = new ControlCenter.ClientInfo();
        clientInfo.channel = cache.getChannel();
        clientInfo.fileMD5 = cache.getFileMD5();
        clientInfo.pkgName = cache.getPkgName();
        clientInfo.signatureMD5 = cache.getSignatureMD5();
        clientInfo.versionCode = cache.getVersionCode();
        clientInfo.versionName = cache.getVersionName();
        return clientInfo;
    }

    // 获取指定apiName对应的url，如果缓存文件超过CACHE_PERIOD周期，则从server刷新。
    public static Observable<String> getApiUrlByName(String apiName) {
        // The flag starts true, meaning the response will be written to cache, and getApisResponse
        // clears it on a cache hit. Each returned observable gets its own flag, so concurrent
        // lookups do not change each other's choice.
        final AtomicBoolean updateCacheFile = new AtomicBoolean(true);
        // 获取apiName对应url
        Observable<ControlCenter.GetApisResponse> responseObservable =
                Observable.just(ApiClient.CONTROL_CENTER_RESPONSE)
                        .flatMap(new Function<String, Observable<ControlCenter.GetApisResponse>>() {
                            @Override
                            public Observable<ControlCenter.GetApisResponse> apply(String key) throws Exception {
                                return fetchApisResponse(key, updateCacheFile);
                            }
                        });
        Observable<ControlCenter.ApiGroup> apiGroupObservable = responseObservable.map(
                new Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
                    @Override
                    public ControlCenter.ApiGroup apply(ControlCenter.GetApisResponse response) throws Exception {
                        return parseApiGroups(response, updateCacheFile);
                    }
                });
        Observable<String> getApiObservable =
                apiGroupObservable.map(
                        new Function<ControlCenter.ApiGroup, String>() {
                            @Override
                            public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
                                // Any GetApiException thrown by the lookup reaches the subscriber
                                // as onError.
                                return findApiUrl(apiGroup, apiName);
                            }
                        })
                        .subscribeOn(sGetApiScheduler);
        return getApiObservable;
    }

    // 获取指定apiName对应的url，从server刷新。
    // 功能同getApiUrlByName，其差别在于不管缓存文件过期与否，每次都会从server刷新。
    public static Observable<String> apisForceUpdate(String apiName) {
        // Nothing clears this flag on the forced path, so every successful forced fetch overwrites
        // the cache file and resets its twelve-hour window.
        final AtomicBoolean cacheFileUpdated = new AtomicBoolean(true);

        Observable<ControlCenter.GetApisResponse> responseObservable =
                Observable.just(ApiClient.CONTROL_CENTER_RESPONSE)
                        .flatMap(new Function<String, Observable<ControlCenter.GetApisResponse>>() {
                            @Override
                            public Observable<ControlCenter.GetApisResponse> apply(String key) throws Exception {
                                return fetchApisForceUpdate();
                            }
                        });
        Observable<ControlCenter.ApiGroup> apiGroupObservable = responseObservable.map(
                new Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
                    @Override
                    public ControlCenter.ApiGroup apply(ControlCenter.GetApisResponse response) throws Exception {
                        return parseApiGroups(response, cacheFileUpdated);
                    }
                });
        Observable<String> getApiObservable =
                apiGroupObservable.map(
                        new Function<ControlCenter.ApiGroup, String>() {
                            @Override
                            public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
                                return findApiUrl(apiGroup, apiName);
                            }
                        })
                        .subscribeOn(sGetApiScheduler);
        return getApiObservable;
    }

    //  从网络获取APIs全集
    public static Observable<ControlCenter.GetApisResponse> fetchApisForceUpdate() {
        return apisForceUpdateResponse();
    }

    //  获取APIs全集。
    //  如果缓存文件中控制中心返回的内容存在且不失效，则直接从缓存文件取内容，否则，请求网络。
    public static Observable<ControlCenter.GetApisResponse> fetchApisResponse(
            String apiName,
            AtomicBoolean updateCacheFile) {
        // getApiUrlByName passes CONTROL_CENTER_RESPONSE as apiName here, so the parameter names
        // the cache file, not the API being looked up.
        return getApisResponse(apiName, updateCacheFile);
    }

    //  解析APIs全集，返回第一个apiGroup
    public static ControlCenter.ApiGroup parseApiGroups(
            ControlCenter.GetApisResponse response,
            AtomicBoolean updateCacheFile) {

        return parseApisResponse(response, updateCacheFile);
    }

    //  在apiGroup中查找apiName对应的url
    public static String findApiUrl(ControlCenter.ApiGroup apiGroup, String apiName) {
            return parseApiGroup(apiGroup, apiName);
    }


}
