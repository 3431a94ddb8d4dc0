/*
 * Callback that receives the clicked item as an untyped object.
 */
package com.galtavik.happy.ui.widgets;

public interface ItemClickListener {
    void onItemClick(Object obj);
}
