/*
 * Rx mapping step that ignores the incoming category array and returns the result of
 * MaterialListHelper.loadEmojiCategories.
 */
package app.material;

import io.reactivex.functions.Function;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.MaterialListHelper;

public final class MaterialCategoryMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        VCProto.MaterialCategory[] it = (VCProto.MaterialCategory[]) obj;
        return MaterialListHelper.loadEmojiCategories();
    }
}
