package reviewadapter

import android.view.View

/**
 * A click listener that only takes the tap: setting it makes the view clickable, so a tap on it
 * stops there and does not reach the row or pager under it (the installment plan rows do the same
 * with an empty listener). [kind] tells apart the places that set it.
 */
class PlanSelectListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
