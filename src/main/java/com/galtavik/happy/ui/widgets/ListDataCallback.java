/*
 * Declares three callbacks: two receiving a raw List, one for dismissal.
 */
package com.galtavik.happy.ui.widgets;

import java.util.List;

public interface ListDataCallback {
    void onDataChanged(List list);

    void onDataLoaded(List list);

    void onDismiss();
}
