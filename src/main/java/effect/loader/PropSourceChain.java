/*
 * Each query first asks this source, if it accepts the prop. It falls back to next when the source
 * declines or gives an empty or false answer. The last source, with no next, returns null or
 * false. Example: for an active prop with no svgaUrl but an animateUrl, an SVGA source linked to a
 * WebP source returns the animateUrl from getDisplayUrl.
 */
package effect.loader;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import tuple.Pair2;

/**
 * 道具资源加载链：本源无法给出结果时回退到 {@link #next}。
 */
abstract public class PropSourceChain implements PropSource {
  /**
   * Only a WebpPropSource can follow; null ends the chain.
   */
  public WebpPropSource next;

  public final String getDisplayUrl(VCProto.VPBProp prop) {
    if (accepts(prop)) {
      String url = getUrl(prop);
      if (!TextUtils.isEmpty(url)) return url;
    }
    return next != null ? next.getDisplayUrl(prop) : null;
  }

  public final Pair2 getResource(VCProto.VPBProp prop) {
    if (accepts(prop)) {
      String localPath = getLocalPath(prop);
      if (!TextUtils.isEmpty(localPath)) {
        // The pair carries the local path together with this source's type, so the caller knows
        // which format was found.
        return new Pair2(localPath, getType());
      }
    }
    return next != null ? next.getResource(prop) : null;
  }

  public final boolean hasCachedResource(VCProto.VPBProp prop) {
    if (accepts(prop)) {
      if (isCached(prop)) return true;
    }
    return next != null && next.hasCachedResource(prop);
  }

  public final boolean hasReadyResource(VCProto.VPBProp prop) {
    if (accepts(prop)) {
      if (isReady(prop)) return true;
    }
    return next != null && next.hasReadyResource(prop);
  }

  // ---- 子类覆写的四个原语操作 ----

  abstract public boolean isCached(VCProto.VPBProp prop);

  abstract public boolean isReady(VCProto.VPBProp prop);

  abstract public String getUrl(VCProto.VPBProp prop);

  abstract public String getLocalPath(VCProto.VPBProp prop);
}
