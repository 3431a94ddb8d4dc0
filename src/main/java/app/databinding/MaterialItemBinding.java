/*
 * Abstract data-binding base for an item bound to a VCProto.Material, with five boolean state
 * flags, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public abstract class MaterialItemBinding extends androidx.databinding.ViewDataBinding {

    public VCProto.Material material;
    public boolean checked;
    public boolean selected;
    public boolean enabled;
    public boolean visible;
    public boolean loading;

    public MaterialItemBinding(View view, int localFieldCount, Object objectField) {
        // The arguments are reordered here: objectField becomes ViewDataBinding's binding
        // component, and localFieldCount becomes its count of observable fields.
        super(objectField, view, localFieldCount);
    }

    public abstract void setChecked(boolean checked);

    public abstract void setSelected(boolean selected);

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    public abstract void setLoading(boolean loading);

}
