package listadapter;

import app.binder.ClassResolver;
import app.binder.MultiTypeAdapter;
import app.binder.RegisteredBinderIndexer;

import delegate.BaseItemDelegate;

/** One item class drawn by several delegates; the linker picks a delegate per item. */
public final class ItemTypeBinder {
    public final MultiTypeAdapter adapter;
    public final Class clazz;
    public BaseItemDelegate[] delegates;

    public ItemTypeBinder(MultiTypeAdapter adapter, Class clazz) {
        this.adapter = adapter;
        this.clazz = clazz;
    }

    public void setLinker(ClassResolver linker) {
        adapter.register(clazz, delegates, new RegisteredBinderIndexer(linker, delegates));
    }
}
