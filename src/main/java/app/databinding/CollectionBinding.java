/*
 * Binds a collection block of a catalog screen: a recycler list of included items, three note text
 * views, and a layout made visible when the list is empty. It watches two observables: the
 * ProductViewState in slot 0 and its CollectionViewState in slot 1. Their property changes become
 * bits in dirtyFlags. executeBindings copies and clears those bits under a lock, refreshes only
 * the views whose masks match, and switches between the list and the empty layout by item count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewState.CollectionViewState;
import app.filter.options.ProductViewState;

import java.util.List;

public final class CollectionBinding extends CatalogListBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending update bits: 1 catalog replaced, 2 collection state, 4 first note, 8 second note, 16
    * third note, 32 included list, 64 full refresh. The initial -1 forces a complete first pass.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final AppCompatTextView labelView;
   @NonNull
   public final LinearLayoutCompat includedAllLayout;
   @NonNull
   public final AppCompatTextView subtitleView;
   @NonNull
   public final AppCompatTextView titleView;

   static {
      sViewsWithIds.put(R.id.includedAll, 6);
   }

   public CollectionBinding(@NonNull View view, @Nullable DataBindingComponent component) {
       // Seven slots: 0 root, 1 list, 2 to 5 the empty layout and the three text views, 6 the view
       // found by id.
       this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
   }

   private CollectionBinding(DataBindingComponent component, View view, Object[] bindings) {
       super(component, view, (RecyclerView)bindings[1]);
      LinearLayoutCompat includedAll = (LinearLayoutCompat)bindings[6];
      ((FrameLayout)bindings[0]).setTag(null);
      this.includedAllLayout = (LinearLayoutCompat)bindings[2];
      this.includedAllLayout.setTag(null);
      this.labelView = (AppCompatTextView)bindings[3];
      this.labelView.setTag(null);
      this.titleView = (AppCompatTextView)bindings[4];
      this.titleView.setTag(null);
      this.subtitleView = (AppCompatTextView)bindings[5];
      this.subtitleView.setTag(null);
      this.list.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setCatalog(@Nullable ProductViewState catalog) {
      // Registers the catalog in slot 0, replacing any earlier one, so only the current catalog
      // reports changes.
      this.updateRegistration(0, catalog);
      this.mCatalog = catalog;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewState);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProductViewState catalog = this.mCatalog;
      List items = null;
      String included2Note;
      String included3Note;
      String included1Note;
      int emptyVisibility;
      int listVisibility;
      // 127 is bits 1 through 64 together, so any pending change enters this block.
      if ((127L & flags) != 0L) {
         // 73 is bits 1, 8 and 64. The second note is reread for a new catalog, its own change or
         // a full refresh, and is null when the catalog is null.
         if ((73L & flags) != 0L && catalog != null) {
            included2Note = (String)catalog.getIncluded2Note();
         } else {
            included2Note = null;
         }

         // 81 is bits 1, 16 and 64 for the third note.
         if ((81L & flags) != 0L && catalog != null) {
            included3Note = (String)catalog.getIncluded3Note();
         } else {
            included3Note = null;
         }

         // 69 is bits 1, 4 and 64 for the first note.
         if ((69L & flags) != 0L && catalog != null) {
            included1Note = (String)catalog.getIncluded1Note();
         } else {
            included1Note = null;
         }

         // 99 is bits 1, 2, 32 and 64: every change that can alter the collection state or its
         // list.
         if ((99L & flags) != 0L) {
            CollectionViewState state = null;
            if (catalog != null) {
               state = catalog.getCollectionViewState();
            }

            // The current collection state is registered in slot 1 on each pass, so a new state
            // taken from the catalog replaces the old one as the watched object.
            this.updateRegistration(1, state);
            if (state != null) {
               items = (List)state.getIncludedV2();
            }

            boolean hasItems;
            // A null list counts as size 0.
            if ((items != null ? items.size() : 0) > 0) {
               hasItems = true;
            } else {
               hasItems = false;
            }

            if ((flags & 99L) != 0L) {
               long marked;
               long extra;
               if (hasItems) {
                  marked = flags | 256L;
                  extra = 1024L;
               } else {
                  marked = flags | 128L;
                  extra = 512L;
               }

               flags = marked | extra;
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, a list of 3 items gives
            // hasItems true, so the list is visible and the empty layout gone; an empty or missing
            // list flips both.
            listVisibility = hasItems ? 0 : 8;
            emptyVisibility = hasItems ? 8 : 0;
         } else {
            // These defaults feed views that are updated only when mask 99 matches, and that is
            // not the case on this path.
            items = null;
            emptyVisibility = 0;
            listVisibility = 0;
         }
      } else {
         items = null;
         included2Note = null;
         included3Note = null;
         included1Note = null;
         emptyVisibility = 0;
         listVisibility = 0;
      }

      // Both visibilities come from the same hasItems, so exactly one of the list and the empty
      // layout is visible after this step.
      if ((flags & 99L) != 0L) {
         this.includedAllLayout.setVisibility(emptyVisibility);
         BindingAdapters.bindItemsRecycler(this.list, items);
         this.list.setVisibility(listVisibility);
      }

      // Each note is written only when its own mask matches, so a change to one note leaves the
      // other two untouched.
      if ((flags & 69L) != 0L) {
         TextViewBindingAdapter.setText(this.labelView, included1Note);
      }

      if ((flags & 73L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, included2Note);
      }

      if ((flags & 81L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, included3Note);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 64 alone matches every mask, since each mask includes it.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 1 is the collection state. BR._all sets bit 2 and an includedV2 change sets bit 32;
      // both fall under mask 99.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         } else {
            CollectionViewState state = (CollectionViewState)object;
            boolean handled = false;
            if (fieldId == BR._all) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
               }
               return true;
            } else if (fieldId != BR.includedV2) {
               return handled;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 32L;
               }
               return true;
            }
         }
      } else {
         // Slot 0 is the catalog. Each watched property sets its own bit, and BR._all sets bit 1,
         // which matches every mask.
         ProductViewState catalog = (ProductViewState)object;
         if (fieldId == BR._all) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         } else if (fieldId == BR.collectionViewState) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         } else if (fieldId == BR.included1Note) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
            return true;
         } else if (fieldId == BR.included2Note) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
            return true;
         } else if (fieldId != BR.included3Note) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled;
      // Only BR.viewState is accepted; any other id returns false.
      if (BR.viewState == variableId) {
         this.setCatalog((ProductViewState)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
