package app.databinding;

import android.view.View;

/**
 * The binding type of the layout item_home_store_section under the name its callers use;
 * HomeCardBinding2 holds its views and variables, and HomeCardBinding3 binds them.
 */
public abstract class ItemHomeStoreSectionBinding extends HomeCardBinding2 {

    protected ItemHomeStoreSectionBinding(Object _bindingComponent,
            View _root,
            com.google.android.material.card.MaterialCardView card) {
        super(_bindingComponent, _root, card);
    }
}
