/*
 * Orders VCProto.Material objects by ascending priority, e.g. priorities 5 and 2 compare as 3,
 * placing the second first; an exception while reading priorities yields 0, treating both as
 * equal.
 */
package com.galtavik.happy.module.live;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Comparator;

public final class MaterialPriorityComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        VCProto.Material material = (VCProto.Material) obj;
        VCProto.Material material2 = (VCProto.Material) obj2;
        try {
            i = material.priority - material2.priority;
        } catch (Exception e) {
            e.printStackTrace();
            i = 0;
        }
        return i;
    }
}
