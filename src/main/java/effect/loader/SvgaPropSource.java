/*
 * Supplies SVGA resources for props with a non-empty svgaUrl. It checks download state through
 * MaterialDownloader and finds local files through MaterialPathUtils. As one link in a
 * PropSourceChain, any null or false answer here lets the next source try.
 */
package effect.loader;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.io.File;

import material.ImageFormat;
import download.MaterialDownloader;
import material.MaterialPathUtils;
import resource.ResourceType;

/**
 * 道具资源加载器 — SVGA 策略，通过 {@link PropSourceChain} 链式回退。
 */
public final class SvgaPropSource extends PropSourceChain {
  @Override
  public ResourceType getType() {
    return ResourceType.SVGA;
  }

  @Override
  public boolean accepts(VCProto.VPBProp prop) {
    return prop != null && !TextUtils.isEmpty(prop.svgaUrl);
  }

  @Override
  public boolean isCached(VCProto.VPBProp prop) {
    return !TextUtils.isEmpty(prop.svgaUrl)
        && MaterialDownloader.getInstance().isDownloaded(prop.svgaUrl);
  }

  @Override
  public boolean isReady(VCProto.VPBProp prop) {
    return !TextUtils.isEmpty(prop.svgaUrl)
        && MaterialDownloader.getInstance().hasReadyFile(prop.svgaUrl);
  }

  @Override
  public String getUrl(VCProto.VPBProp prop) {
    // An inactive prop gets null even with an SVGA URL, which sends getDisplayUrl on to the next
    // source.
    return accepts(prop) && prop.isActive ? prop.svgaUrl : null;
  }

  @Override
  public String getLocalPath(VCProto.VPBProp prop) {
    // The path is built from the downloader's file name for the URL in SVGA format; it is
    // returned, as an absolute path, only if that file exists on disk.
    String cachedPath = MaterialPathUtils.getMaterialPath(
        MaterialDownloader.getInstance().getFileName(prop.svgaUrl), ImageFormat.SVGA);
    if (!TextUtils.isEmpty(cachedPath)) {
      File f = new File(cachedPath);
      if (f.exists()) return f.getAbsolutePath();
    }
    return null;
  }
}
