package app.fragment;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the list pages shown as tabs of a pager: a page title and a refresh that reloads the
 * list.
 */
public abstract class BaseBindingListFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {

    public String getPageTitle() { return null; }

    public void refresh() { refreshList(); }

    public void refreshList() {}
}
