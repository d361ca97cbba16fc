/*
 * Holds one RecyclerView and a bindable WhatTheySayState. The state is set through the abstract
 * setter and read back by the getter. There is no view model variable and no static inflate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.WhatTheySayState;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final RecyclerView itemList;
    
    @Bindable
    protected WhatTheySayState listState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public RecyclerListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull RecyclerView itemList) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.itemList = itemList;
    }
    
    public abstract void setListState(@Nullable WhatTheySayState listState);

    @Nullable
    public WhatTheySayState getListState() {
        return listState;
    }
}
