package channel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the installed apps that can pay through a channel's intent (its intent config's URI),
 * leaving out the config's block list. The apps answering a plain "upi://pay" are looked up once
 * per tag (prefetchChannels, resolve) and reused for channels with that URI.
 */
public final class ChannelResolver {
    private static final String UPI_PAY = "upi://pay";
    /**
     * Shared across threads, so every read and write of the map is synchronized on the map itself.
     */
    private static final HashMap<String, List<ResolveInfo>> CACHE = new HashMap<>();

    private ChannelResolver() {
    }

    public static ArrayList<ResolveInfo> resolveChannels(Context context, VCProto.PaymentChannel channel, String tag) {
        // A missing channel, config or URI yields null rather than an empty list, so callers must
        // check for null.
        if (channel == null || channel.intentConfig == null || TextUtils.isEmpty(channel.intentConfig.uRI)) {
            return null;
        }
        String uri = channel.intentConfig.uRI;
        List<ResolveInfo> found;
        synchronized (CACHE) {
            found = UPI_PAY.equals(uri) ? CACHE.get(tag) : null;
        }
        if (found == null) {
            found = query(context, uri);
        }
        String[] blockList = channel.intentConfig.appBlockList;
        List<String> blocked = blockList == null ? new ArrayList<>() : Arrays.asList(blockList);
        ArrayList<ResolveInfo> result = new ArrayList<>();
        for (ResolveInfo info : found) {
            // Entries without activityInfo are dropped too, since their package cannot be checked
            // against the block list.
            if (info.activityInfo != null && !blocked.contains(info.activityInfo.packageName)) {
                result.add(info);
            }
        }
        return result;
    }

    public static void prefetchChannels(Context context, String tag) {
        List<ResolveInfo> found = query(context, UPI_PAY);
        synchronized (CACHE) {
            CACHE.put(tag, found);
        }
    }

    public static void resolve(Context context, String tag) {
        prefetchChannels(context, tag);
    }

    private static List<ResolveInfo> query(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        return found == null ? new ArrayList<>() : found;
    }
}
