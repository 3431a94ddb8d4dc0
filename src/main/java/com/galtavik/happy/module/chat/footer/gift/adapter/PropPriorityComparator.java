/*
 * Orders props by ascending priority value, so lower values come first in every gift page.
 */
package com.galtavik.happy.module.chat.footer.gift.adapter;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Comparator;

public final class PropPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        VCProto.VPBProp prop = (VCProto.VPBProp) obj;
        VCProto.VPBProp prop2 = (VCProto.VPBProp) obj2;
        return prop.priority - prop2.priority;
    }
}
