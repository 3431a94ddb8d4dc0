/*
 * Feed entry of fixed type 3 wrapping a prop with count and selection; expireTime starts at -1 and
 * selected starts false.
 */
package app.messaging;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class PropItem implements FeedItem {
    public int count;
    public long expireTime = -1;
    public String name;
    public boolean selected = false;
    public VCProto.VPBProp vpbProp;

    @Override
    public final int getType() {
        return 3;
    }
}
