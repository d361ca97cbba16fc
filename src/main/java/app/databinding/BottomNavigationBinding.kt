/*
 * Binds a bottom navigation layout whose only work is to add the system navigation bar height as
 * the bottom margin of its root ConstraintLayout. Construction maps the views, clears the root
 * tag, sets the root tag and marks the binding dirty. executeBindings then takes and clears the
 * dirty flags under the lock and applies the margin when bit 0x1 was set. Variables are ignored
 * and field changes never request a rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cyrezo.R

class BottomNavigationBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>,
) :
    BottomNavBinding(_bindingComponent, _root, bindings[1] as BottomNavigationView) {
    /**
     * Starts at -1, with every bit set, until invalidateAll in init replaces it with 0x1.
     */
    var mDirtyFlags: Long = -1

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // Slot 1 of the mapped array is the BottomNavigationView handed to the base class, and
            // slot 0 is the root layout.
            sViewsWithIds.put(R.id.bottomNavigationView, 1)
        }
    }

    val layout: ConstraintLayout

    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds)
    )

    init {
        this.layout = bindings[0] as ConstraintLayout
        this.layout.tag = null
        setRootTag(_root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1.toLong()
        }
        requestRebind()
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var callDecimal = 0L
        synchronized(this) {
            callDecimal = mDirtyFlags
            mDirtyFlags = 0L
        }

        if (callDecimal and 0x1L != 0L) {
            // Keeps the layout clear of the system navigation bar
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            val context = layout.context

            val resources = context.resources
            val key = "navigation_bar_height"
            val type = "dimen"
            val name = "android"
            // getIdentifier returns 0 when no such platform dimen exists, so the bottom margin
            // stays 0.
            val id = resources.getIdentifier(key, type, name)
            var previousValue = 0

            if (id > 0) {
                val dimensionPixelSize = context.resources.getDimensionPixelSize(id)
                previousValue = dimensionPixelSize
            }
            val bottom = previousValue
            // If the dimen is 48 px, the margins become (0, 0, 0, 48), and any left, top or right
            // margin is reset to 0.
            layoutParams.setMargins(0, 0, 0, bottom)
            layout.layoutParams = layoutParams
        }
    }

}
