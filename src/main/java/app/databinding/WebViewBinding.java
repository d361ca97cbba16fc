/*
 * Binds a web page screen whose only variable is a String stored by setWebUrl under the title id
 * and shown in tvTitle. The view at slot 0 gets status-bar padding from a binding adapter once per
 * full invalidation. Nothing is observed, so the text is refreshed only when setWebUrl or
 * invalidateAll marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;

import com.cyrezo.BR;
import com.cyrezo.R;

@SuppressWarnings("unchecked")
public final class WebViewBinding extends WebPageBinding {
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        viewIndices.put(R.id.clToolbar, 2);
        viewIndices.put(R.id.imgBack, 3);
        viewIndices.put(R.id.webView, 4);
    }
    /**
     * Layout from slot 0 that receives the status-bar padding; declared here rather than in the
     * superclass.
     */
    public @NonNull
    final ConstraintLayout toolbar;
    public @NonNull
    final AppCompatTextView tvTitle;
    // dirty bits: 0x1 webUrl, 0x2 initial bindings
    public long mDirtyFlags = -1L;
    @SuppressWarnings({"unchecked", "RestrictedApi"})
    public WebViewBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIndices));
    }

    private WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The toolbar container, back image and WebView from slots 2, 3 and 4 go to the
        // superclass.
        super(bindingComponent, rootView, ((ConstraintLayout) bindings[2]), ((AppCompatImageView) bindings[3]), ((WebView) bindings[4]));
        this.toolbar = ((ConstraintLayout) bindings[0]);
        this.toolbar.setTag(null);
        this.tvTitle = ((AppCompatTextView) bindings[1]);
        this.tvTitle.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String webUrl = this.mWebUrl;
        // 0x2 is set only by invalidateAll, so the padding adapter runs on the initial pass and
        // not when the title changes.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.bindStatusBarPadding(this.toolbar, true/*booleanTrue*/);
        }
        // 3 is 0x1 | 0x2, a new title or the initial pass; a null title is passed to the adapter
        // as null.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, webUrl);
        }
    }
    @Override
    public final void setWebUrl(@Nullable String WebUrl) {
        this.mWebUrl = WebUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setWebUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bit is replaced by 0x2; the title is
                // still bound because mask 3 includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
