/*
 * Wraps one RecyclerView bound to a WhatTheySayState item, which is set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.WhatTheySayState;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected WhatTheySayState mItem;

    public RecyclerBinding4(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // Reserves one observable-tracking slot, and the list view reference is fixed once here.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable WhatTheySayState item);

    /**
     * Null until a subclass assigns mItem.
     */
    @Nullable
    public WhatTheySayState getItem() {
        return mItem;
    }
}
