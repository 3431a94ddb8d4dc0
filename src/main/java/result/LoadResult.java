package result;

/** The size in pixels of an entry image ChatHelper.observeUntilDestroy loaded. */
public final class LoadResult {
    public final int width;
    public final int height;

    public LoadResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
