/*
 * Backs a two-page ViewPager2: page 0 creates a PurchaseOrdersFragment, and page 1, or any other
 * position, creates an HtoOrdersFragment.
 */
package app.orders.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.navigation.directions.HtoOrdersFragment
import app.navigation.directions.PurchaseOrdersFragment

class OrdersPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) PurchaseOrdersFragment() else HtoOrdersFragment()
    }
}
