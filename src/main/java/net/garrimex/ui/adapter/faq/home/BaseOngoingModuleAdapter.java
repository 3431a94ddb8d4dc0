/*
 * Base for FAQ home list delegates that each claim one integer module type and bind it into an
 * ongoing-module widget. A subclass supplies the type through getBindModuleType and the binding
 * through onBindModule. convert finds the widget in the shared layout and passes it on, and does
 * nothing when no binder was given.
 */
package net.garrimex.ui.adapter.faq.home;

import java.util.List;

import net.garrimex.core.ui.adapter.ItemViewDelegate;
import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.ui.widget.GarriMexFaqOngoingModule;
import net.garrimex.utils.ResResolver;

public abstract class BaseOngoingModuleAdapter implements ItemViewDelegate<Integer> {
    protected final FaqHomeModuleBinder moduleBinder;

    public BaseOngoingModuleAdapter(FaqHomeModuleBinder binder) {
        this.moduleBinder = binder;
    }

    public abstract int getBindModuleType();

    @Override
    public int getItemViewLayoutId() {
        return ResResolver.getLayoutId("garrimex_ada_faq_home_module_ongoing");
    }

    @Override
    public void onDataSourceUpdated(List<Integer> mData) {

    }

    @Override
    public boolean isForViewType(Integer item, int position) {
        // A null item never matches, which also avoids unboxing null in the comparison.
        return item != null && item == getBindModuleType();
    }

    @Override
    public void convert(ViewHolder holder, Integer integer, int position) {
        if (moduleBinder == null) {
            return;
        }

        GarriMexFaqOngoingModule module = (GarriMexFaqOngoingModule) holder.getView(
                ResResolver.getViewId("garrimex_ongoing_module"));

        onBindModule(module);
    }

    public abstract void onBindModule(GarriMexFaqOngoingModule module);
}
