/*
 * A BaseAdapter that turns its subclass's annotation into a list of delegate instances at
 * construction. The list order fixes the view type numbers: delegate i is type i, and one more
 * type is added for cells that no delegate draws. getItemViewType and getView both look up the
 * position's type string in the same list.
 */
package com.alsadex.libs.delegateadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter whose cells are drawn by the delegate adapters declared with {@link DelegateAdaptersClasses} on the
 * subclass: each position's type string ({@link #getItemViewTypeStr(int)}) picks the delegate of that string.
 * A string no delegate draws gives {@link #getNullView()}, or throws when the dispatcher is strict.
 */
public abstract class DelegateAdapterDispatcher<T> extends BaseAdapter {

    private final Context context;
    private final boolean strict;
    private final List<DelegateAdapter> delegates = new ArrayList<>();

    public DelegateAdapterDispatcher(Context context, boolean strict) {
        this.context = context;
        this.strict = strict;
        // Reads the annotation of the concrete runtime class; the annotation is not @Inherited, so
        // a subclass without its own annotation gets no delegates.
        DelegateAdaptersClasses declared = getClass().getAnnotation(DelegateAdaptersClasses.class);
        if (declared != null) {
            for (Class<? extends DelegateAdapter> delegateClass : declared.delegateAdapters()) {
                try {
                    // getConstructor finds only a public no-argument constructor; a missing one or
                    // a constructor that throws ends up in the catch below.
                    delegates.add(delegateClass.getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    // A delegate that cannot be built makes the whole adapter fail to construct.
                    throw new IllegalStateException("Cannot create " + delegateClass.getName(), e);
                }
            }
        }
    }

    @Override
    public abstract T getItem(int position);

    protected abstract String getItemViewTypeStr(int position);

    @Override
    public int getViewTypeCount() {
        // one type per delegate, the last one for the null view
        return delegates.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With delegates ["text", "image"], "image" gives type 1, and an unknown "video" gives
        // type 2, the null-view type.
        int index = indexOf(getItemViewTypeStr(position));
        return index >= 0 ? index : delegates.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String type = getItemViewTypeStr(position);
        int index = indexOf(type);
        // Unknown types follow the same rule as in getItemViewType, so recycled views stay in
        // their own type.
        if (index < 0) {
            if (strict) {
                throw new IllegalArgumentException("No delegate adapter for cell type \"" + type + "\"");
            }
            return getNullView();
        }
        // convertView comes from the same type slot, so the delegate receives only views it made
        // itself.
        return delegates.get(index).getView(this, position, convertView, parent);
    }

    /** The view of a cell no delegate draws. */
    protected View getNullView() {
        // A new empty view each time; subclasses can override it to show something.
        return new View(context);
    }

    private int indexOf(String type) {
        for (int i = 0; i < delegates.size(); i++) {
            // The first delegate with a matching string wins, so a duplicate string leaves the
            // later delegate unused. A delegate whose getTypeStr returns null throws here.
            if (delegates.get(i).getTypeStr().equals(type)) {
                return i;
            }
        }
        return -1;
    }
}
