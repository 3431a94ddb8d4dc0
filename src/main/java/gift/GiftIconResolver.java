package gift;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.CacheEntry;

import download.MaterialDownloader;

import effect.loader.PropSource;
import effect.loader.PropSourceChain;
import effect.loader.SvgaPropSource;
import effect.loader.WebpPropSource;

import java.io.File;

import resource.ResourceType;
import tuple.Pair2;

/**
 * Where a gift's icon and effect live. The effect resource comes from the SVGA source, falling back
 * to the WebP animation; files are fetched by MaterialDownloader under their URL.
 */
public final class GiftIconResolver {
    private static PropSourceChain chain;

    private GiftIconResolver() {
    }

    public static synchronized void init() {
        if (chain == null) {
            SvgaPropSource svga = new SvgaPropSource();
            svga.next = new WebpPropSource();
            chain = svga;
        }
    }

    public static PropSource getPropSource() {
        init();
        return chain;
    }

    /** Whether the gift has an effect resource at all. */
    public static boolean hasPropSource(VCProto.VPBProp prop) {
        return prop != null && (!TextUtils.isEmpty(prop.svgaUrl) || !TextUtils.isEmpty(prop.animateUrl));
    }

    /** A gift without an effect resource: it plays its icon and has nothing to download. */
    public static boolean isDefaultGift(VCProto.VPBProp prop) {
        return !hasPropSource(prop);
    }

    public static boolean isDefaultEffect(VCProto.VPBProp prop) {
        return isDefaultGift(prop);
    }

    public static boolean isFreeGift(VCProto.VPBProp prop) {
        return prop.gemsPrice <= 0;
    }

    /** The campaign's gift-anchor prop, shown as a banner. */
    public static boolean isBannerGift(VCProto.VPBProp prop) {
        return LiveRoomUtils.isGiftAnchorProp(prop);
    }

    /** Local file of a material URL (the same as MaterialDownloader's). */
    public static String getLocalPath(String url) {
        return TextUtils.isEmpty(url) ? null : MaterialDownloader.getLocalPath(url);
    }

    public static String resolveUrl(String url) {
        return getLocalPath(url);
    }

    public static String getIconUrl(VCProto.VPBProp prop) {
        return prop == null ? null : prop.iconUrl;
    }

    public static String getIconPath(VCProto.VPBProp prop) {
        return getIconUrl(prop);
    }

    /** The downloaded icon when there is one, otherwise its URL. */
    public static String getImageUrl(VCProto.VPBProp prop) {
        String iconUrl = getIconUrl(prop);
        return MaterialDownloader.isDownloaded(iconUrl) ? getLocalPath(iconUrl) : iconUrl;
    }

    public static boolean isDownloaded(VCProto.VPBProp prop) {
        return prop != null && MaterialDownloader.isDownloaded(prop.iconUrl);
    }

    /** URL of the effect resource (the download key), or null. */
    public static String getResourcePath(VCProto.VPBProp prop) {
        return hasPropSource(prop) ? ((PropSourceChain) getPropSource()).getDisplayUrl(prop) : null;
    }

    public static String getEffectUrl(VCProto.VPBProp prop) {
        return getResourcePath(prop);
    }

    public static String getKey(VCProto.VPBProp prop) {
        return getResourcePath(prop);
    }

    public static boolean isResourceReady(VCProto.VPBProp prop) {
        return hasPropSource(prop) && ((PropSourceChain) getPropSource()).hasReadyResource(prop);
    }

    public static boolean isEffectDownloaded(VCProto.VPBProp prop) {
        return isResourceReady(prop);
    }

    public static boolean isFirstVisible(VCProto.VPBProp prop) {
        return !isResourceReady(prop);
    }

    /** The effect is on disk, so it plays from its file. */
    public static boolean usesAlternateFile(VCProto.VPBProp prop) {
        return isResourceReady(prop);
    }

    public static boolean isAnimationReady(VCProto.VPBProp prop) {
        return usesAlternateFile(prop);
    }

    /** The effect file with its type, or null while it is missing. */
    public static CacheEntry getAlternateFile(VCProto.VPBProp prop) {
        Pair2 resource = hasPropSource(prop) ? ((PropSourceChain) getPropSource()).getResource(prop) : null;
        return resource == null ? null : new CacheEntry(resource.second, new File((String) resource.first));
    }

    public static CacheEntry getAnimationEntry(VCProto.VPBProp prop) {
        return getAlternateFile(prop);
    }

    /** The icon file, played as a still WebP. */
    public static CacheEntry getDefaultFile(VCProto.VPBProp prop) {
        String path = getLocalPath(getIconUrl(prop));
        return path == null ? null : new CacheEntry(ResourceType.WEBP, new File(path));
    }

    /** The effect when it is on disk, otherwise the icon. */
    public static CacheEntry getPlayableEntry(VCProto.VPBProp prop) {
        return usesAlternateFile(prop) ? getAlternateFile(prop) : getDefaultFile(prop);
    }

    /** What a gift resolves to for playing: its effect file, or its icon file. */
    public static String resolve(Object prop) {
        CacheEntry entry = getPlayableEntry((VCProto.VPBProp) prop);
        return entry == null ? null : ((File) entry.second).getAbsolutePath();
    }
}
