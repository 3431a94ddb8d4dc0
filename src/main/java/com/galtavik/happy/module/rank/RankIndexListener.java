package com.galtavik.happy.module.rank;

/**
 * Told which ranking tab became current: 0 charming, 1 rich (also called RankTabListener).
 */
public interface RankIndexListener {
    void onRankCurrentSelectIndex(int index);
}
