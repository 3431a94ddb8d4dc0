/*
 * Link span that opens its URL like any URLSpan and then logs a child-safety click event whose
 * source is the terms of service dialog.
 */
package com.galtavik.happy.module.home;

import android.text.style.URLSpan;
import android.view.View;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;

class ChildSafetySpan extends URLSpan {
    @Override
    public void onClick(View widget) {
        // The URL is opened first; if opening it throws, no event is sent.
        super.onClick(widget);
        EventParams eventParams = EventTracker.createBaseParams();
        eventParams.put("source", "terms_of_service_dialog");
        EventTracker.sendEvent("event_child_safety_click", eventParams);
    }

    public ChildSafetySpan(String url) {
        super(url);
    }
}
