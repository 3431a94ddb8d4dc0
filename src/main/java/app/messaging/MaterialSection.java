/*
 * Groups a list of materials under one material category and section id.
 */
package app.messaging;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class MaterialSection {
    public ArrayList materials;
    public VCProto.MaterialCategory category;
    public int sectionId;
}
