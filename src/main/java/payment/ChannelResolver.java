package payment;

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
 * Finds the installed apps that can pay through a channel: the activities that open the channel's
 * intent URI (for example upi://pay), less the apps its block list names. resolve(context, tag)
 * starts a lookup round for a screen: within it each URI is asked of the package manager once.
 */
public final class ChannelResolver {
    private static final HashMap<String, HashMap<String, ArrayList<ResolveInfo>>> rounds = new HashMap<>();

    public static synchronized void resolve(Context context, String tag) {
        rounds.put(tag, new HashMap<>());
    }

    /** Null when the channel has no intent URI. */
    public static synchronized ArrayList<ResolveInfo> resolveActivities(Context context, VCProto.PaymentChannel channel, String tag) {
        if (channel == null || channel.intentConfig == null || TextUtils.isEmpty(channel.intentConfig.uRI)) {
            return null;
        }
        String uri = channel.intentConfig.uRI;
        HashMap<String, ArrayList<ResolveInfo>> round = rounds.get(tag);
        ArrayList<ResolveInfo> found = round == null ? null : round.get(uri);
        if (found == null) {
            found = new ArrayList<>();
            List<String> blocked = channel.intentConfig.appBlockList == null ? new ArrayList<>()
                    : Arrays.asList(channel.intentConfig.appBlockList);
            List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 0);
            for (ResolveInfo info : infos) {
                if (info.activityInfo != null && !blocked.contains(info.activityInfo.packageName)) {
                    found.add(info);
                }
            }
            if (round != null) {
                round.put(uri, found);
            }
        }
        return new ArrayList<>(found);
    }

    /** The package names of resolveActivities, each once. */
    public static ArrayList<String> resolveApps(Context context, VCProto.PaymentChannel channel, String tag) {
        ArrayList<ResolveInfo> infos = resolveActivities(context, channel, tag);
        if (infos == null) {
            return null;
        }
        ArrayList<String> apps = new ArrayList<>();
        for (ResolveInfo info : infos) {
            if (!apps.contains(info.activityInfo.packageName)) {
                apps.add(info.activityInfo.packageName);
            }
        }
        return apps;
    }
}
