/*
 * Binds the fit-filter option layout, which holds a root layout and a title text view, and one
 * bindable SimpleOption state that has a getter. The static inflate is the entry point; the
 * section state and a catalogue view model arrive afterward through the abstract setters.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.SimpleOption;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @Bindable
    protected SimpleOption sectionState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public CatalogSectionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    
    /**
     * The view model given here is not kept in any field of this class and has no getter.
     */
    public abstract void setViewModel(@Nullable CatalogInnerViewModel viewModel);
    
    public abstract void setSectionState(@Nullable SimpleOption sectionState);

    /**
     * Inflates item_layout_filterby_fit with the default binding component; with attachToRoot
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static CatalogSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CatalogSectionBinding>inflateInternal(inflater, R.layout.item_layout_filterby_fit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a section state has been assigned.
     */
    @Nullable
    public SimpleOption getSectionState() {
        return sectionState;
    }
}
