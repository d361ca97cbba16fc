/*
 * Binds a product view model and a search view model to a search result card: one image, a price,
 * three text views and one click target. Only the product is observed, in registration slot 0. Its
 * property changes and both setters set bits in dirtyFlags and request a rebind. executeBindings
 * reads and clears those bits and updates only the views whose masks they hit. A card click calls
 * back onPositionSelected, which passes the current product to the search view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.search.viewModel.SearchViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.viewmodel.ProductViewModel;

public final class SearchItemBindingImpl extends SearchBinding3 implements PositionClickListener.PositionCallback {

    /**
     * Maps the clCollapsed id to slot 6, so mapBindings finds that view by id and puts it at index
     * 6 of the seven-entry array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView textView;
    @Nullable
    public final PositionClickListener clickListener;

    /**
     * Bit 0 is the product object or all its properties, 1 the view model, 2 image URL, 3 title, 4
     * colour name, 5 material, 6 price, and 7 full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.clCollapsed, 6);
    }

    public SearchItemBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent sParentComponent) {
        // mapBindings resolves seven views, with the card at index 0 and the rest at indexes 1 to
        // 6.
        this(rootView, sParentComponent, ViewDataBinding.mapBindings(sParentComponent, rootView, 7, null, viewIdMap));
    }

    // Receives the views of the layout, resolved once by the public constructor.
    private SearchItemBindingImpl(View rootView, DataBindingComponent sParentComponent, Object[] bindings) {
        super(sParentComponent,
                rootView,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);

        ConstraintLayout clCollapsed = (ConstraintLayout) bindings[6];

        image.setTag(null);

        cardView = (MaterialCardView) bindings[0];

        cardView.setTag(null);

        textView = (AppCompatTextView) bindings[5];

        textView.setTag(null);

        textOne.setTag(null);

        textTwo.setTag(null);

        textThree.setTag(null);

        setRootTag(rootView);

        // Id 1 is the only id this binding creates, which is why onPositionSelected ignores
        // sourceId. The listener is created before invalidateAll so the first pass attaches a
        // non-null listener.
        this.clickListener = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Both fields are read at click time, so a click always uses the most recently set product
        // and view model. Only the view model must be non-null.
        ProductViewModel state = this.state;
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openProductDetail(state);
        }
    }

    @Override
    public final void setViewModel(@Nullable SearchViewModel viewModel) {
        // The view model is not observed, and no write in executeBindings reads it. Bit 1 lies
        // outside every mask there, so this value matters only at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setState(@Nullable ProductViewModel state) {
        // Registering before storing makes this binding observe the new product in slot 0, routing
        // its property changes to onFieldChange.
        this.updateRegistration(0, state);
        this.state = state;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer price = null;
        String imageUrl = null;

        int subtitleVisibility = 0;
        String subtitle = null;
        String hint = null;
        String title;
        ProductViewModel state = this.state;
        // 253 is bits 0 and 2 to 7, every bit except the view model's.
        if ((dirtyFlags & 253L) != 0L) {
            if ((dirtyFlags & 145L) != 0L && state != null) {
                // The colour name becomes the text of textOne, the material that of textTwo, and
                // the title that of textThree.
                title = (String) state.getColorName();
            } else {
                title = null;
            }

            if ((dirtyFlags & 133L) != 0L && state != null) {
                imageUrl = (String) state.getUrlItemViewStates();
            }

            if ((dirtyFlags & 193L) != 0L && state != null) {
                price = (Integer) state.getPrice();
            }

            boolean empty;
            if ((dirtyFlags & 161L) != 0L) {
                if (state != null) {
                    subtitle = (String) state.getMaterial();
                }

                // TextUtils.isEmpty treats null and "" alike, so with no product or no material
                // textTwo is hidden (8 is View.GONE). A material such as "Cotton" keeps it at 0,
                // View.VISIBLE.
                empty = TextUtils.isEmpty(subtitle);
                if ((dirtyFlags & 161L) != 0L) {
                    if (empty) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if (empty) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            }

            if ((dirtyFlags & 137L) != 0L && state != null) {
                hint = state.getTitle();
            }
        } else {
            // Reached only when no bit but the view model's is set, so none of the writes below
            // fire.
            title = null;
        }

        if ((dirtyFlags & 133L) != 0L) {
            BindingAdapters.bindImageUrl(this.image, imageUrl, null);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // Bit 7 alone, so the listener is attached only during a full invalidation.
            this.cardView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 193L) != 0L) {
            BindingAdapters.bindPrice(this.textView, price, null, null, null, null);
        }

        if ((dirtyFlags & 145L) != 0L) {
            TextViewBindingAdapter.setText(this.textOne, title);
        }

        if ((dirtyFlags & 161L) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, subtitle);
            this.textTwo.setVisibility(subtitleVisibility);
        }

        if ((dirtyFlags & 137L) != 0L) {
            TextViewBindingAdapter.setText(this.textThree, hint);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not OR'd, because bit 7 is part of every mask in
            // executeBindings. One bit therefore redoes every read and write on the next pass.
            this.dirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Each recognized product property sets its own bit and returns
        // true; any other property returns false.
        if (localFieldId != 0) {
            return false;
        } else {
            ProductViewModel state = (ProductViewModel) object;
            boolean handled = false;
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                if (fieldId == BR.urlItemViewStates) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }

                    return true;
                } else {
                    if (fieldId == BR.title) {
                        synchronized(this) {
                            this.dirtyFlags |= 8L;
                        }

                        return true;
                    } else {
                        if (fieldId == BR.colorName) {
                            synchronized(this) {
                                this.dirtyFlags |= 16L;
                            }

                            return true;
                        } else {
                            if (fieldId == BR.material) {
                                synchronized(this) {
                                    this.dirtyFlags |= 32L;
                                }

                                return true;
                            } else {
                                if (fieldId == BR.price) {
                                    synchronized(this) {
                                        this.dirtyFlags |= 64L;
                                    }

                                    return true;
                                }
                            }
                        }
                    }
                }
                return handled;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Routes the two variable ids to their setters; any other id returns false so the caller
        // knows it was not handled.
        if (BR.viewState == variableId) {
            this.setState((ProductViewModel) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            this.setViewModel((SearchViewModel) value);
        }

        return true;
    }
}
