package listutil;

import java.util.ArrayList;
import java.util.List;

/** Splits the gift panel's props into pager pages of two rows of four. */
public final class ListUtils {
    public static final int PAGE_SIZE = 8;

    public static ArrayList split(List list) {
        ArrayList pages = new ArrayList();
        for (int i = 0; i < list.size(); i += PAGE_SIZE) {
            pages.add(new ArrayList(list.subList(i, Math.min(i + PAGE_SIZE, list.size()))));
        }
        return pages;
    }
}
