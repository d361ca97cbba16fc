/*
 * Pages through a caller-filled list of SizeGuideFragment instances. createFragment returns the
 * stored fragment at the given position, and the page count is the size of that list.
 */
package reviewadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrezo.ui.pdp.fragment.SizeGuideFragment

class PdpPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
  val fragments = ArrayList<SizeGuideFragment>()

  override fun createFragment(position: Int): Fragment = fragments[position]

  override fun getItemCount(): Int = fragments.size

}
