/*
 * Base binding that only exposes the layout's MaterialCardView; it binds no variables and, with
 * zero local fields passed up, observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    public MaterialCardBinding(Object obj, View view, MaterialCardView materialCardView) {
        super(obj, view, 0);
        this.cardView = materialCardView;
    }

}
