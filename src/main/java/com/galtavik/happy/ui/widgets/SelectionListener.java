/*
 * Callback that receives a selected index, such as the option positions that
 * DialogItemClickListener reports.
 */
package com.galtavik.happy.ui.widgets;

public interface SelectionListener {
    void onIndexSelected(int index);
}
