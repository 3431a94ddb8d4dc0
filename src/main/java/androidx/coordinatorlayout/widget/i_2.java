package androidx.coordinatorlayout.widget;

import java.util.Comparator;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.messages.videohistory.HistoryItem;

import app.messaging.MaterialItem;
import app.messaging.MaterialSection;
import app.messaging.PropSection;

/**
 * The project's own list orders (parked here by the shrinker), chosen by kind: 2 emoji sections and
 * 4 prop sections by section id, 3 materials by priority, 9 call history newest first, 11 SKUs by
 * priority then coins, 12 subscriptions by length.
 */
public final class i_2 implements Comparator<Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 2:
                return Integer.compare(((MaterialSection) first).sectionId, ((MaterialSection) second).sectionId);
            case 3:
                return Integer.compare(((MaterialItem) first).material.priority, ((MaterialItem) second).material.priority);
            case 4:
                return Integer.compare(((PropSection) first).sectionId, ((PropSection) second).sectionId);
            case 9:
                return Long.compare(((HistoryItem) second).info.getVideoStartTime(), ((HistoryItem) first).info.getVideoStartTime());
            case 11: {
                SkuItem a = (SkuItem) first;
                SkuItem b = (SkuItem) second;
                int byPriority = Integer.compare(a.getPriority(), b.getPriority());
                return byPriority != 0 ? byPriority : Integer.compare(a.getCounts(), b.getCounts());
            }
            default:
                return Integer.compare(((SkuItem) first).getMonths(), ((SkuItem) second).getMonths());
        }
    }
}
