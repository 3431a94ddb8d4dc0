/*
 * Groups a list of props under one prop category and section id.
 */
package app.messaging;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class PropSection {
    public ArrayList props;
    public VCProto.PropCategory category;
    public int sectionId;
}
