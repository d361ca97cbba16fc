/*
 * Feeds a ViewPager2 from a mutable fragment list that callers fill. The page count is the list's
 * size, and each page returns the stored fragment at its position.
 */
package app.profile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PrescriptionPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    val fragments: ArrayList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
