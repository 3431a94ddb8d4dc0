/*
 * Supplies the shared client, device and user sections that request builders can attach to
 * outgoing protobuf messages. Each build method creates a new VCProto object per call and fills it
 * from cached app data, stored preferences and the current session. Subclasses therefore only
 * supply the request-specific parts of IRequestBuilder.
 */
package com.galtavik.happy.module.api;

import com.galtavik.happy.model.ClientInfoCache;
import com.galtavik.happy.model.DeviceInfoCache;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account2.SessionManager;
import app.prefs.ConfigPreferences;

public abstract class absRequestBuilder<P> implements IRequestBuilder<P> {
    @Override
    public VCProto.ClientInfo buildClientInfo() {
        ClientInfoCache cache = ClientInfoCache.get();
        VCProto.ClientInfo info = new VCProto.ClientInfo();
        info.channel = cache.getChannel();
        info.pkgName = cache.getPkgName();
        info.signatureMD5 = cache.getSignatureMD5(true);
        info.versionName = cache.getVersionName();
        info.versionCode = cache.getVersionCode();
        info.installerPackageName = cache.getInstallerPackageName();
        info.userGroupId = cache.getUserGroupId();
        // The attribution fields fall back to an empty string when their preference key is absent,
        // so these fields are never null.
        info.channelNetwork = ConfigPreferences.getInstance().prefs.getString("ad_channel_net_work", "");
        info.channelCampaign = ConfigPreferences.getInstance().prefs.getString("ad_channel_campaign", "");
        info.channelAdGroup = ConfigPreferences.getInstance().prefs.getString("ad_channel_ad_group", "");
        // Always sent as 1, whatever the cache or preferences hold.
        info.rechargePrizeAble = 1;
        return info;
    }

    @Override
    public VCProto.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache cache = DeviceInfoCache.get();
        VCProto.DeviceInfo info = new VCProto.DeviceInfo();
        info.androidId = cache.getAndroidId(true);
        info.deviceCountry = cache.getDeviceCountry();
        info.networkCountry = cache.getNetworkCountry();
        info.configLanguage = cache.getConfigLanguage();
        info.deviceModel = cache.getModel();
        info.deviceVendor = cache.getVendor();
        info.fingerprint = cache.getFingerprint();
        info.localLanguage = cache.getLocalLanguage();
        info.sdkInt = cache.getSdkInt();
        info.imei = cache.getImei();
        info.timezoneId = cache.getTimezoneId();
        info.timezoneOffset = cache.getTimezoneOffset();
        info.osName = "android";
        info.gpCurrency = cache.getGpCurrency();
        info.density = cache.getDensity();
        info.screenHeight = cache.getScreenHeight();
        info.screenWidth = cache.getScreenWidth();
        // The advertising id and the app instance id come from preferences, not from
        // DeviceInfoCache, so they stay empty strings until something stores them under these
        // keys.
        info.gaid = ConfigPreferences.getInstance().prefs.getString("adid","");
        info.appInstanceId = ConfigPreferences.getInstance().prefs.getString("fb_app_instance_id","");
        return info;
    }

    @Override
    public VCProto.UserInfo buildUserInfo() {
        VCProto.UserInfo info = new VCProto.UserInfo();
        // With no session user, the new object gets an empty jid and token and role 0 instead of
        // null, so a message built before any session exists still has non-null fields. Only these
        // three fields are copied; the session's own UserInfo is never placed in the message.
        VCProto.UserInfo info1 = SessionManager.getInstance().getUserInfo();
        info.jid = info1 == null ? "" : info1.jid;
        info.vcToken = info1 == null ? "" : info1.vcToken;
        info.role = info1 == null ? 0 : info1.role;
        return info;
    }
}
