/*
 * Shows items of several classes in one list. Three parallel lists hold a class, a delegate and an
 * indexer, and each slot's index is a view type. getItemViewType finds the first slot for an
 * item's class and adds the indexer's offset. onCreateViewHolder and onBindViewHolder then use
 * that index to pick the delegate.
 */
package app.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import delegate.BaseItemDelegate;
import listadapter.ItemTypeBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter drawing each item with the delegate registered for its class. A class may have
 * several delegates, with an indexer choosing one per item (register(Class) then setLinker).
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Slot i of classes, delegates and indexers together describes view type i, so the three lists
     * must always change together.
     */
    public List items;
    public final List<Class> classes = new ArrayList<>();
    public final List<BaseItemDelegate> delegates = new ArrayList<>();
    public final List<BinderIndexer> indexers = new ArrayList<>();

    public MultiTypeAdapter() { this(new ArrayList()); }

    public MultiTypeAdapter(List items) { this.items = items; }

    public void setItems(List items) { this.items = items; }

    public void register(Class clazz, BaseItemDelegate delegate) {
        register(clazz, new BaseItemDelegate[]{delegate}, new ConstantIndexer());
    }

    /** Registers several delegates for one class; the returned binder takes them and the linker. */
    public ItemTypeBinder register(Class clazz) { return new ItemTypeBinder(this, clazz); }

    public void register(Class clazz, BaseItemDelegate[] itemDelegates, BinderIndexer indexer) {
        // Earlier slots for the same class are removed first, walking backwards so each removal
        // does not shift the indexes still to be checked. Registering a class again therefore
        // replaces its delegates rather than adding to them.
        for (int i = classes.size() - 1; i >= 0; i--) {
            if (classes.get(i) == clazz) {
                classes.remove(i);
                delegates.remove(i);
                indexers.remove(i);
            }
        }
        // A class's slots are appended next to each other, all sharing one indexer. For example,
        // two delegates landing at slots 4 and 5 turn indexer results 0 and 1 into view types 4
        // and 5.
        for (BaseItemDelegate delegate : itemDelegates) {
            classes.add(clazz);
            delegates.add(delegate);
            indexers.add(indexer);
        }
    }

    @Override
    public int getItemCount() { return items == null ? 0 : items.size(); }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // An exact class match wins. Otherwise the first registered superclass or interface of the
        // item is used.
        int first = classes.indexOf(item.getClass());
        if (first < 0) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isAssignableFrom(item.getClass())) {
                    first = i;
                    break;
                }
            }
        }
        if (first < 0) throw new IllegalStateException("no delegate registered for " + item.getClass().getName());
        // The indexer gives an offset from the class's first slot. It must be less than that
        // class's delegate count, or a slot of another class is returned.
        return first + indexers.get(first).indexFor(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).onBindViewHolder(holder, items.get(position));
    }
}
