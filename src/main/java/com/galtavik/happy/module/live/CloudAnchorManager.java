/*
 * Process-wide holder of loaded cloud anchors that shows a CloudAnchorsDialog listing their jids
 * on a FragmentManager taken from the activities set. tryShowAnchorDialog checks its guards in
 * order: no FragmentManager, too short a wait, anchors still loading, then nothing left after
 * exclusion. Each outcome is reported through EventTracker. A request made while the list is empty
 * and loading is true is parked in pendingSource and pendingTag. LiveErrorConsumer clears loading
 * and both pending fields when loading fails.
 */
package com.galtavik.happy.module.live;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.EventTracker;

import co.weldania.core.types.AnchorItem;

import app.util.StringFormatter;

import com.galtavik.happy.module.live.fragment.CloudAnchorsDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloudAnchorManager {

    public static volatile CloudAnchorManager instance;

    public HashSet activities;

    public ArrayList anchors;

    public AtomicBoolean loading;
    public String pendingSource;
    public String pendingTag;

    /**
     * Double-checked locking on the volatile field. The collections are assigned before instance
     * is published, so a thread that sees a non-null instance also sees them.
     */
    public static CloudAnchorManager getInstance() {
        if (instance == null) {
            synchronized (CloudAnchorManager.class) {
                if (instance == null) {
                    CloudAnchorManager manager = new CloudAnchorManager();
                    manager.loading = new AtomicBoolean(false);
                    manager.activities = new HashSet();
                    manager.anchors = new ArrayList();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public static String formatWithLocale(String first, String second) {
        Locale locale = Locale.US;
        return com.google.protobuf.a_2.h(first, second);
    }

    /**
     * Returns whichever element the HashSet iterator yields first, or null when the set is empty.
     * HashSet order is unspecified.
     */
    public final androidx.fragment.app.FragmentManager getActivity() {
        HashSet hashSet = this.activities;
        androidx.fragment.app.FragmentManager result = null;
        if (!hashSet.isEmpty() && hashSet.iterator().hasNext()) {
            result = (androidx.fragment.app.FragmentManager) hashSet.iterator().next();
        }
        return result;
    }

    public final boolean tryShowAnchorDialog(String source, long waitTime, String excludedJid) {
        // The pending fields are cleared on every call, so a parked request lasts only until the
        // next attempt.
        this.pendingTag = null;
        this.pendingSource = null;
        if (getActivity() == null) {
            EventTracker.trackCloudAnchorsResult("current_activity_destroyed");
            return false;
        } else if (waitTime >= 0 && waitTime <= 3) {
            EventTracker.trackCloudAnchorsResult("waiting_time_insufficient");
            return false;
        } else {
            ArrayList anchorList = this.anchors;
            // Anchors are still loading: remember the request for later.
            if (anchorList.isEmpty() && this.loading.get()) {
                this.pendingSource = source;
                this.pendingTag = excludedJid;
                EventTracker.trackCloudAnchorsResult("pre_loading_cloud_anchors");
                return false;
            }
            // Null anchors are skipped and duplicate jids are kept, so remove below drops only the
            // first match of excludedJid.
            ArrayList jids = new ArrayList();
            for (AnchorItem anchor : (ArrayList<AnchorItem>) anchorList) {
                if (anchor != null) {
                    jids.add(anchor.jid);
                }
            }
            if (!TextUtils.isEmpty(excludedJid) && !jids.isEmpty()) {
                jids.remove(excludedJid);
            }
            if (jids.isEmpty()) {
                // Example: anchors [A] with excludedJid A gives the suffix same_jid, while an
                // empty anchor list gives empty_anchors.
                EventTracker.trackCloudAnchorsResult("no_valid_anchors_reason_".concat(anchorList.isEmpty() ? "empty_anchors" : "same_jid"));
                return false;
            }
            androidx.fragment.app.FragmentManager activity = getActivity();
            if (!(activity == null || jids.isEmpty())) {
                CloudAnchorsDialog cloudAnchorsDialog = new CloudAnchorsDialog();
                Bundle bundleOf = StringFormatter.bundleOf("source", source);
                // The jids are copied into a new list stored under extra_cloud_anchors, next to
                // the caller's source.
                bundleOf.putStringArrayList("extra_cloud_anchors", new ArrayList(jids));
                cloudAnchorsDialog.setArguments(bundleOf);
                cloudAnchorsDialog.show(activity, "e");
            }
            EventTracker.trackCloudAnchorsResult("success");
            return true;
        }
    }
}
