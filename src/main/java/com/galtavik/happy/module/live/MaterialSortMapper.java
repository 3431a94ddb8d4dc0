/*
 * Reactive mapping step that takes a MaterialType and fetches its list from
 * LiveRoomUtils.getMaterialsWithNone. It returns that same list after sorting it in place by
 * ascending priority.
 */
package com.galtavik.happy.module.live;

import com.galtavik.happy.model.MaterialType;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;

public final class MaterialSortMapper implements Function {
    @Override
    public final Object apply(Object value) {
        ArrayList materialsWithNone = LiveRoomUtils.getMaterialsWithNone((MaterialType) value);
        Collections.sort(materialsWithNone, new MaterialPriorityComparator());
        return materialsWithNone;
    }
}
