/*
 * The abstract base a dispatcher instantiates by reflection. Each subclass claims one type string
 * and builds the view for positions of that type, using the dispatcher it is given.
 */
package com.alsadex.libs.delegateadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the cells of one type string for a {@link DelegateAdapterDispatcher}.
 * Subclasses are public with a public no-argument constructor.
 */
public abstract class DelegateAdapter {

    /** The cell type string this adapter draws. */
    public abstract String getTypeStr();

    /**
     * The dispatcher is passed in so the delegate can read its item through getItem(position);
     * convertView was last used for a cell of the same view type.
     */
    public abstract View getView(DelegateAdapterDispatcher<?> dispatcher, int position, View convertView, ViewGroup parent);
}
