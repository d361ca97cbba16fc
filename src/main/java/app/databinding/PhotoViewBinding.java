/*
 * Shows an image in a PhotoView from one url string held in the inherited text field. setText
 * records bit 1 and invalidateAll sets bit 2, and executeBindings runs the image binding whenever
 * either bit is present after taking and clearing the flags under the lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.github.chrisbanes.photoview.PhotoView;
import app.binding.adapter.BindingAdapters;

public final class PhotoViewBinding extends TextBinding2 {

        public long dirtyFlags = -1L;

        @NonNull
        public final PhotoView photoView;

        public PhotoViewBinding(@NonNull final View root, @Nullable final
        DataBindingComponent bindingComponent) {

            // Two slots: the ConstraintLayout root at 0 and the PhotoView at 1, with no includes
            // or id-only views.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                    null, null));
        }

        private PhotoViewBinding(final DataBindingComponent bindingComponent, final View root,
                final Object[] bindings) {

            super(bindingComponent, root
            );

            {
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.photoView = (PhotoView) bindings[1];
                this.photoView.setTag(null);
            }
            setRootTag(root);
            this.invalidateAll();
        }

        @Override
        public boolean setVariable(int variableId, @Nullable final Object variable) {

            boolean variableSet = true;

            // The url variable is stored through setText, and any other id returns false.
            if (BR.url == variableId) {
                setText((String) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
            // Nothing is observed, so no field change can mark this binding dirty.
            return false;
        }

        @Override
        public void executeBindings() {

            long dirtyFlags = 0;
            synchronized (this)

            {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }

            final String textString = this.text;

            {
                // Mask 3 covers bit 1 (a new url) and bit 2 (full invalidation). A null url still
                // goes to bindImageUrl as null.
                if ((dirtyFlags & 3L) != 0) {
                    BindingAdapters.bindImageUrl(this.photoView, textString, null);
                }
            }
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return dirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 2;
            }
            requestRebind();
        }

        @Override
        public void setText(@Nullable final String txt) {
            this.text = txt;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.url);
            // Schedules the pass that applies bit 1 to the PhotoView.
            super.requestRebind();
        }
    }
