package listing;

import java.util.List;

/**
 * A source of list pages: positions by id and id by position, the page of an id, the page count.
 */
public interface ListSubscriber {
    int indexOfId(long id);

    long getItemId(int position);

    List getList(long id);

    int getCount();
}
