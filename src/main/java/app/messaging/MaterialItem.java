/*
 * Feed entry wrapping a material with count, price, selection and priority; unlike the other
 * entries, its type is whatever the type field holds.
 */
package app.messaging;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class MaterialItem implements FeedItem {
    public int count;
    public String name;
    public int price;
    public boolean selected;
    public int type;
    public VCProto.Material material;
    public int priority;

    @Override
    public final int getType() {
        return this.type;
    }
}
