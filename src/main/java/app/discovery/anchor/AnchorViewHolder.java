/*
 * Holder for a discovery list row backed by AnchorItemView. bind fills the view from a CallRecord
 * and attaches a UserItemClickListener, which reads this holder's source and origin when tapped.
 * It also applies the golden background when goldenBg is set.
 */
package app.discovery.anchor;

import android.view.View;
import android.view.ViewGroup;

import com.galtavik.happy.module.discovery.adapter.AnchorItemView;

import anchor.CallRecord;
import dg.ItemType;
public final class AnchorViewHolder extends ItemType {
    public boolean goldenBg;
    public String source;
    public String origin;

    public AnchorViewHolder(ViewGroup parent, String source, String origin) {
        super(new AnchorItemView(parent.getContext(), source));
        this.source = source;
        this.origin = origin;
    }

    @Override
    public final void bind(int position, Object data) {
        CallRecord anchorData = (CallRecord)data;
        // A new listener is made on each bind, so a tap always acts on the record currently shown.
        this.itemView.setOnClickListener(new UserItemClickListener(this, anchorData));
        AnchorItemView view = (AnchorItemView)this.itemView;
        view.bindData(anchorData);
        if (this.goldenBg) {
            view.showGoldenBg();
        }

    }

    /**
     * This constructor leaves source and origin null, and the click listener passes them on like
     * that.
     */
    public AnchorViewHolder(View view) {
        super(view);
    }
}
