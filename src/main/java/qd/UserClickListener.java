package qd;

/**
 * Listener type the discovery cells (AnchorItemView, UserItemView) take in registerClickListener;
 * the cells keep no reference to it.
 */
public interface UserClickListener {
}
