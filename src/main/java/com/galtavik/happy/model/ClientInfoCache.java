/*
 * Lazily built singleton that caches client identity values for the app: user group bucket,
 * channel, package name, version code and name, APK and signing digests, installer package and a
 * debug flag. Every getter goes through the synchronized getCachedInfo, which builds the snapshot
 * on first use or when needUpdate is set, then clears the flag. refresh rebuilds without
 * consulting the flag. getSignatureMD5(true) recomputes the signing digest when the cached one is
 * empty.
 */
package com.galtavik.happy.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

public class ClientInfoCache {

    /**
     * Null until the first getter or refresh; after that it is replaced only by a rebuild.
     */
    private CachedInfo cachedInfo;
    private static ClientInfoCache instance;
    /**
     * Set through setNeedUpdate; the next getter rebuilds once and resets it to false.
     */
    private boolean needUpdate = false;

    private ClientInfoCache() {

    }

    /**
     * Maps null and empty to "", so values passed through it are never null in the snapshot.
     */
    private String checkNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * The second check inside the class lock stops two threads that both saw null from creating
     * two instances.
     */
    public static ClientInfoCache get() {
        if (instance == null) {
            synchronized (ClientInfoCache.class) {
                if (instance == null) {
                    instance = new ClientInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Most values are fixed constants; only the group bucket, the digests and the installer name
     * are computed from the device. If getPackageInfo or the digest call throws, the stack trace
     * is printed and fileMD5 is never set, so getFileMD5 returns null.
     */
    private CachedInfo buildCachedInfo(Context context) {
        CachedInfo cachedInfo = new CachedInfo();
        cachedInfo.setUserGroupId(AppUtils.getRandomIdBucket(context));
        cachedInfo.setChannel("B1");
        cachedInfo.setPkgName("com.example.livechat");
        cachedInfo.setVersionCode(21);
        cachedInfo.setVersionName("1.0.3963");
        final PackageManager pm = context.getPackageManager();
        try {
            cachedInfo.setFileMD5(checkNull(AppUtils.getApkDigest(
                    pm.getPackageInfo(context.getPackageName(), 0))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cachedInfo.setSignatureMD5(checkNull(AppUtils.getSignatureDigest(MiApp.instance)));
        // The installer lookup uses the literal package name that is also stored as pkgName, not
        // context.getPackageName().
        cachedInfo.setInstallerPackageName(checkNull(pm.getInstallerPackageName("com.example.livechat")));
        cachedInfo.setDebug(false);
        return cachedInfo;
    }

    /**
     * Rebuilds whether or not needUpdate is set, and leaves the flag unchanged.
     */
    public void refresh() {
        cachedInfo = buildCachedInfo(MiApp.instance);
    }

    public String getChannel() {
        return getCachedInfo().getChannel();
    }

    public String getFileMD5() {
        return getCachedInfo().getFileMD5();
    }

    public String getInstallerPackageName() {
        return getCachedInfo().getInstallerPackageName();
    }

    public String getPkgName() {
        return getCachedInfo().getPkgName();
    }

    public int getUserGroupId() {
        return getCachedInfo().getUserGroupId();
    }

    public int getVersionCode() {
        return getCachedInfo().getVersionCode();
    }

    public String getVersionName() {
        return getCachedInfo().getVersionName();
    }

    /**
     * With refresh true and an empty cached digest, the digest is recomputed and written back. For
     * example, a first build that gave "" is retried; if the retry is still empty, "" is stored
     * again and returned. With refresh false, the cached value is returned as is.
     */
    public String getSignatureMD5(boolean refresh) {
        String value = getCachedInfo().getSignatureMD5();
        if (invalid(value) && refresh) {
            value = checkNull(AppUtils.getSignatureDigest(MiApp.instance));
            getCachedInfo().setSignatureMD5(value);
        }
        return value;
    }

    public String getSignatureMD5() {
        return getCachedInfo().getSignatureMD5();
    }

    public boolean isDebug() {
        return getCachedInfo().isDebug();
    }

    /**
     * Synchronized so concurrent first callers build only once; a rebuild happens when the
     * snapshot is null or needUpdate is true.
     */
    private synchronized CachedInfo getCachedInfo() {
        if (cachedInfo == null || needUpdate) {
            cachedInfo = buildCachedInfo(MiApp.instance);
            needUpdate = false;
        }
        return cachedInfo;
    }

    /**
     * True for null or empty input.
     */
    private boolean invalid(String value) {
        return TextUtils.isEmpty(value) || TextUtils.equals(value, "");
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Inner class with a private constructor, so only the enclosing cache can create snapshots.
     */
    public class CachedInfo {
        private String channel;
        private String fileMD5;
        private String pkgName;
        private String signatureMD5;
        private int versionCode;
        private String versionName;
        private String installerPackageName;
        private int userGroupId;
        private boolean debug;

        private CachedInfo() {}

        public String getChannel() {
            return channel;
        }

        public String getFileMD5() {
            return fileMD5;
        }

        public String getInstallerPackageName() {
            return installerPackageName;
        }

        public String getPkgName() {
            return pkgName;
        }

        public String getSignatureMD5() {
            return signatureMD5;
        }

        public int getUserGroupId() {
            return userGroupId;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isDebug() {
            return debug;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public void setFileMD5(String fileMD5) {
            this.fileMD5 = fileMD5;
        }

        public void setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setSignatureMD5(String signatureMD5) {
            this.signatureMD5 = signatureMD5;
        }

        public void setUserGroupId(int userGroupId) {
            this.userGroupId = userGroupId;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        @Override
        public String toString() {

            StringBuilder sb = new StringBuilder();
            sb.append("CachedInfo{")
                    .append(", channel='").append(channel)
                    .append("', fileMD5='").append(fileMD5)
                    .append("', pkgName='").append(pkgName)
                    .append("', signatureMD5='").append(signatureMD5)
                    .append("', versionCode=").append(versionCode)
                    .append(", versionName='").append(versionName)
                    .append("', installerPackageName=").append(installerPackageName)
                    .append(", userGroupId=").append(userGroupId)
                    .append(", debug=").append(debug)
                    .append('}');
            return sb.toString();
        }
    }
}
