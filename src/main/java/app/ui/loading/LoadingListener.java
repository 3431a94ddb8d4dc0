package app.ui.loading;

/**
 * Told when a load starts or ends.
 */
public interface LoadingListener {
    void setLoading(boolean loading);
}
