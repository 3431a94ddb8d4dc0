/*
 * Orders VCProto.VPBProp values by ascending priority, subtracting the second prop's priority from
 * the first's.
 */
package com.galtavik.happy.module.live;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Comparator;

public final class PropPriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        VCProto.VPBProp prop = (VCProto.VPBProp) first;
        return prop.priority - ((VCProto.VPBProp) second).priority;
    }
}
