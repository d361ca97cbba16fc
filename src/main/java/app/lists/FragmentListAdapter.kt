/*
 * Serves ViewPager2 pages from a fragment list that callers fill directly; the page count follows
 * that list's size.
 */
package app.lists

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(frag: Fragment) : FragmentStateAdapter(frag) {
    val fragments = arrayListOf<Fragment>()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
