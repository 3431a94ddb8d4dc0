/*
 * Exposes an appear view, empty view, recycler list, swipe refresh layout and title text of one
 * refreshable list layout as public fields, with no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.happy.ui.widgets.EmptyView;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  @NonNull
  public final View appearView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView title;

  public RefreshListBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull View appearView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull TextView title) {
    // A local field count of 0 means nothing observable is tracked; the abstract class relies on a
    // subclass to find these five views and pass them here.
    super(_bindingComponent, _root, 0);
    this.appearView = appearView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.title = title;
  }
}
