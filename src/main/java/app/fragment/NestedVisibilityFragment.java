/*
 * Tracks whether a fragment is really visible to the user. It combines the fragment's started
 * state, hidden state, user-visible hint and view attachment with the visibility of an enclosing
 * NestedVisibilityFragment. Children register in the parent's list on attach and leave it on
 * detach. Each change of the visible flag is pushed down to them. Lifecycle callbacks only pass a
 * hint, and updateVisibility recomputes the real value.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public class NestedVisibilityFragment extends BaseFragment implements View.OnAttachStateChangeListener {

    /**
     * Set only when the parent fragment is of this same type; without it, visibility follows
     * resumed.
     */
    public NestedVisibilityFragment parent;
    public final ArrayList<NestedVisibilityFragment> children = new ArrayList<>();
    /**
     * resumed mirrors onStart and onStop, and visible is the last computed value, which children
     * read as their parent state.
     */
    public boolean resumed = false, visible = false;
    /**
     * Children hold this lock while they add themselves to, or remove themselves from, this list.
     */
    public final Object lock = new Object();

    /**
     * The argument is only a hint. For example, onStart passes true, but if parent.visible is
     * false then newVisible is false, matches visible, and nothing is dispatched.
     */
    public final void updateVisibility(boolean condition) {

        // If there are no changes, do nothing.
        if (condition == visible) {
            return;
        }

        // We are visible only if the parent is visible (or, without a parent, this fragment is started),
        // this fragment is visible and the user hinted us to be visible; otherwise we are hidden.
        final boolean pVisible = parent == null ? resumed : parent.visible;
        final boolean nVisible = (isVisible() && getUserVisibleHint());
        final boolean newVisible = pVisible && nVisible;

        // If no changes, simply cancel.
        if (newVisible == visible) {
            return;
        }

        // In other cases apply new change.
        visible = newVisible;
        // Children recompute from the new value, so a parent turning invisible hides its whole
        // subtree.
        dispatchVisibility(visible);
    }

    public void dispatchVisibility(boolean visible) {
        for (NestedVisibilityFragment child : children) {
            if (child != null) {
                child.updateVisibility(visible);
            }
        }
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null && getParentFragment() instanceof NestedVisibilityFragment) {
            this.parent = ((NestedVisibilityFragment) getParentFragment());
            synchronized (parent.lock) {
                parent.children.add(this);
            }
        }
        // Before onStart, resumed is false, so a fragment without a parent stays invisible at this
        // point.
        updateVisibility(true);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        parent = null;
        children.clear();
    }

    @Override public final void onDetach() {
        if (parent != null) {
            synchronized (parent.lock) {
                if (parent.children.contains(this)) {
                    parent.children.remove(this);
                }
            }
        }
        super.onDetach();
        // After super.onDetach, isVisible() is false, so this drives visible to false and updates
        // any children still listed.
        updateVisibility(false);
        parent = null;
    }

    @Override public void onHiddenChanged(boolean b) {
        super.onHiddenChanged(b);
        updateVisibility(!b);
    }

    @Override public final void onStart() {
        super.onStart();
        resumed = true;
        updateVisibility(true);
    }

    @Override public void onStop() {
        super.onStop();
        resumed = false;
        updateVisibility(false);
    }

    @Override public final void onViewAttachedToWindow(View v) {
        updateVisibility(true);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Moving the view into or out of the window changes visibility; the detach callback
        // removes this listener again.
        view.addOnAttachStateChangeListener(this);
    }

    @Override public final void onViewDetachedFromWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        updateVisibility(false);
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility(isVisibleToUser);
    }
}
