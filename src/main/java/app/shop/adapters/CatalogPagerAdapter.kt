/*
 * Serves ViewPager2 pages straight from the mutable fragments list, so the page count stays zero
 * until callers add fragments.
 */
package app.shop.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CatalogPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val fragments = arrayListOf<Fragment>()

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
