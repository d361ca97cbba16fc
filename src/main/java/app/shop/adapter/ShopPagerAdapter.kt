/*
 * Serves ViewPager2 pages from the fragments list, which callers fill; count and pages come
 * straight from it.
 */
package app.shop.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShopPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val fragments = ArrayList<Fragment>()
    override fun getItemCount() = fragments.size
    override fun createFragment(position: Int) = fragments[position]
}
