/*
 * Orders VCProto.Material values by ascending priority. For example, priorities 5 and 2 compare as
 * 3, so 2 sorts first.
 */
package com.galtavik.happy.module.live;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Comparator;

public final class MaterialPriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        VCProto.Material material = (VCProto.Material) first;
        return material.priority - ((VCProto.Material) second).priority;
    }
}
