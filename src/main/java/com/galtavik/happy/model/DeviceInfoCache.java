/*
 * Singleton that caches one snapshot of device and environment facts: ids, locale, carrier and
 * network country, active network type, build properties, the wlan0 MAC, timezone, a stored store
 * currency and screen metrics. The snapshot is built lazily by the synchronized getCachedInfo on
 * the first getter call, and again after clean. buildCachedInfo refuses to run on the main thread,
 * so the first getter, or the first getter after clean, must run off the UI thread. refresh
 * rebuilds under the same lock.
 */
package com.galtavik.happy.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;

import app.prefs.ConfigPreferences;

import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceInfoCache {

    /**
     * Null until the first getter or refresh, and set back to null by clean.
     */
    private CachedInfo cachedInfo;
    private static DeviceInfoCache instance;

    private DeviceInfoCache() {

    }

    /**
     * Only drops the snapshot; the next getter rebuilds it and therefore must run off the main
     * thread.
     */
    public synchronized void clean() {
        if (cachedInfo != null) {
            cachedInfo = null;
        }
    }

    private String checkNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    public static DeviceInfoCache get() {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                if (instance == null) {
                    instance = new DeviceInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Compares the current thread's looper with the main looper; a thread with no looper yields
     * null and counts as a background thread.
     */
    private boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private CachedInfo buildCachedInfo(final Context context) {
        // Because getters build lazily, a getter called first on the main thread, or first after
        // clean, ends up here and throws.
        if (isUiThread()) {
            throw new RuntimeException("buildCachedInfo must be run on a non-ui thread");
        }
        // When the telephony service is missing, netCarrier stays null while networkCountry is set
        // to "", so getNetCarrier can return null.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        CachedInfo cachedInfo = new CachedInfo();
        cachedInfo.setAndroidId(checkNull(AppUtils.getStableDeviceId(context)));
        cachedInfo.setConfigLanguage(checkNull(LocaleManager.getInstance().getCurrentLocale().toString()));
        if (manager != null) {
            cachedInfo.setNetCarrier(checkNull(manager.getNetworkOperatorName()));
            cachedInfo.setNetworkCountry(checkNull(manager.getNetworkCountryIso()));
        } else {
            cachedInfo.setNetworkCountry("");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) MiApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays -1 when there is no connectivity service or no active network; otherwise it holds
        // the ConnectivityManager type constant, for example TYPE_MOBILE (0) or TYPE_WIFI (1).
        int networkType = -1;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                networkInfo.getType();
                networkType = networkInfo.getType();
            }
        }
        cachedInfo.setNetworkType(networkType);
        cachedInfo.setDeviceCountry(checkNull(AppUtils.detectCountryCode()));
        cachedInfo.setFingerprint(Build.FINGERPRINT);
        // The IMEI is always stored as "".
        cachedInfo.setImei("");
        cachedInfo.setLocalLanguage(checkNull(Locale.getDefault().getLanguage()));
        String macAddress = "";
        try {
            // Looks only at the interface named wlan0, ignoring case, and stops at the first
            // match. Each byte becomes two uppercase hex digits followed by a colon, and the last
            // colon is then removed. For example, bytes 0x0A,0xFF give "0A:FF:", then "0A:FF". A
            // null hardware address leaves "".
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    break;
                }
                StringBuilder buf = new StringBuilder();
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                macAddress = buf.toString();
                break;

            }
        } catch (Exception e) {
        }
        cachedInfo.setMac(checkNull(macAddress));
        // Build fields are stored as read, without checkNull.
        cachedInfo.setModel(Build.MODEL);
        cachedInfo.setOsVersion(Build.VERSION.RELEASE);
        cachedInfo.setProduct(Build.PRODUCT);
        cachedInfo.setSdkInt(Build.VERSION.SDK_INT);
        cachedInfo.setVendor(Build.MANUFACTURER);
        cachedInfo.setTimezoneId(checkNull(Calendar.getInstance().getTimeZone().getID()));
        // Raw offset in milliseconds, with daylight saving not included; for example, UTC+5:30
        // gives 19800000.
        cachedInfo.setTimezoneOffset(Calendar.getInstance().getTimeZone().getRawOffset());
        // Read from the "gp_currency" preference, defaulting to "" when absent.
        cachedInfo.setGpCurrency(ConfigPreferences.getInstance().prefs.getString("gp_currency", ""));
        // Density is in dpi and the sizes are in pixels, taken from the passed context's resources
        // at build time; they do not follow later rotation unless the snapshot is rebuilt.
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        cachedInfo.setDensity(metrics.densityDpi);
        cachedInfo.setScreenHeight(metrics.heightPixels);
        cachedInfo.setScreenWidth(metrics.widthPixels);
        return cachedInfo;
    }

    /**
     * Shares the instance lock with getCachedInfo and clean. CachedInfo defines no toString of its
     * own, so the returned string is the default class-name-and-hash form.
     */
    public synchronized String refresh() {
        cachedInfo = buildCachedInfo(MiApp.instance);
        return cachedInfo.toString();
    }

    /**
     * With refresh true and an empty cached id, the id is recomputed and written into the
     * snapshot; with refresh false, the cached value is returned unchanged.
     */
    public String getAndroidId(boolean refresh) {
        String value = getCachedInfo().getAndroidId();
        if (invalid(value) && refresh) {
            value = checkNull(AppUtils.getStableDeviceId(MiApp.instance));
            getCachedInfo().setAndroidId(value);
        }
        return value;
    }

    public String getConfigLanguage() {
        return getCachedInfo().getConfigLanguage();
    }

    /**
     * Changes only the current snapshot, building it first if needed; clean or refresh re-reads
     * the locale from LocaleManager and discards the value set here.
     */
    public void setConfigLanguage(String value) {
        getCachedInfo().setConfigLanguage(value);
    }

    public int getDensity() {
        return getCachedInfo().getDensity();
    }

    public String getDeviceCountry() {
        return getCachedInfo().getDeviceCountry();
    }

    public String getFingerprint() {
        return getCachedInfo().getFingerprint();
    }

    public String getGpCurrency() {
        return getCachedInfo().getGpCurrency();
    }

    public String getImei() {
        return getCachedInfo().getImei();
    }

    public String getLocalLanguage() {
        return getCachedInfo().getLocalLanguage();
    }

    public String getMac() {
        return getCachedInfo().getMac();
    }

    public String getModel() {
        return getCachedInfo().getModel();
    }

    public String getNetCarrier() {
        return getCachedInfo().getNetCarrier();
    }

    public String getNetworkCountry() {
        return getCachedInfo().getNetworkCountry();
    }

    public int getNetworkType() {
        return getCachedInfo().getNetworkType();
    }

    public String getOsVersion() {
        return getCachedInfo().getOsVersion();
    }

    public String getProduct() {
        return getCachedInfo().getProduct();
    }

    public int getScreenHeight() {
        return getCachedInfo().getScreenHeight();
    }

    public int getScreenWidth() {
        return getCachedInfo().getScreenWidth();
    }

    public int getSdkInt() {
        return getCachedInfo().getSdkInt();
    }

    public String getTimezoneId() {
        return getCachedInfo().getTimezoneId();
    }

    public int getTimezoneOffset() {
        return getCachedInfo().getTimezoneOffset();
    }

    public String getVendor() {
        return getCachedInfo().getVendor();
    }

    /**
     * Unlike ClientInfoCache there is no update flag, so only a null snapshot triggers a rebuild.
     */
    private synchronized CachedInfo getCachedInfo() {
        if (cachedInfo == null) {
            cachedInfo = buildCachedInfo(MiApp.instance);
        }
        return cachedInfo;
    }

    private boolean invalid(String value) {
        return TextUtils.isEmpty(value) || TextUtils.equals(value, "");
    }

    /**
     * Inner class with a private constructor, so only the enclosing cache creates snapshots;
     * values stay as read at build time.
     */
    public class CachedInfo {
        private String androidId;
        private String configLanguage;
        private int density;
        private String deviceCountry;
        private String fingerprint;
        private String gpCurrency;
        private String imei;
        private String localLanguage;
        private String mac;
        private String model;
        private String netCarrier;
        private String networkCountry;
        /**
         * Either -1 or a ConnectivityManager type constant.
         */
        private int networkType;
        private String osVersion;
        private String product;
        private int screenHeight;
        private int screenWidth;
        private int sdkInt;
        private String timezoneId;
        /**
         * Milliseconds east of UTC, so it is negative for zones west of UTC.
         */
        private int timezoneOffset;
        private String vendor;

        private CachedInfo() {}

        public String getAndroidId() {
            return androidId;
        }

        public String getConfigLanguage() {
            return configLanguage;
        }

        public int getDensity() {
            return density;
        }

        public String getDeviceCountry() {
            return deviceCountry;
        }

        public String getFingerprint() {
            return fingerprint;
        }

        public String getGpCurrency() {
            return gpCurrency;
        }

        public String getImei() {
            return imei;
        }

        public String getLocalLanguage() {
            return localLanguage;
        }

        public String getMac() {
            return mac;
        }

        public String getModel() {
            return model;
        }

        public String getNetCarrier() {
            return netCarrier;
        }

        public String getNetworkCountry() {
            return networkCountry;
        }

        public int getNetworkType() {
            return networkType;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getProduct() {
            return product;
        }

        public int getScreenHeight() {
            return screenHeight;
        }

        public int getScreenWidth() {
            return screenWidth;
        }

        public int getSdkInt() {
            return sdkInt;
        }

        public String getTimezoneId() {
            return timezoneId;
        }

        public int getTimezoneOffset() {
            return timezoneOffset;
        }

        public String getVendor() {
            return vendor;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setConfigLanguage(String configLanguage) {
            this.configLanguage = configLanguage;
        }

        public void setDensity(int density) {
            this.density = density;
        }

        public void setDeviceCountry(String deviceCountry) {
            this.deviceCountry = deviceCountry;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public void setGpCurrency(String gpCurrency) {
            this.gpCurrency = gpCurrency;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLocalLanguage(String localLanguage) {
            this.localLanguage = localLanguage;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setNetCarrier(String netCarrier) {
            this.netCarrier = netCarrier;
        }

        public void setNetworkCountry(String networkCountry) {
            this.networkCountry = networkCountry;
        }

        public void setNetworkType(int networkType) {
            this.networkType = networkType;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
        }

        public void setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
        }

        public void setSdkInt(int sdkInt) {
            this.sdkInt = sdkInt;
        }

        public void setTimezoneId(String timezoneId) {
            this.timezoneId = timezoneId;
        }

        public void setTimezoneOffset(int timezoneOffset) {
            this.timezoneOffset = timezoneOffset;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }
}
