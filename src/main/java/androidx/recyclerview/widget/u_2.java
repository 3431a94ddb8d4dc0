package androidx.recyclerview.widget;

/**
 * The project's own grid span sizes (parked here by the shrinker): kind 1 gives every item one
 * span (coin store); kind 2 gives the first superstar the full two-span row and the rest one
 * span each.
 */
public final class u_2 extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return kind == 2 && position == 0 ? 2 : 1;
    }
}
