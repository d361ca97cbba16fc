/*
 * Supplies the fragments for a two-page ViewPager2, with page state kept by FragmentStateAdapter
 * through the given FragmentManager and Lifecycle.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hto.fragment.LearnMoreCoverageAreaFragment
import app.hto.fragment.WhatsappFragment
import com.cyrezo.ui.home.fragment.ProfileFragment

class ProfilePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Position 0 gives LearnMoreCoverageAreaFragment, position 1 gives WhatsappFragment, and
        // any other position gives ProfileFragment. Each call builds a new instance.
        return when (position) {
            0 -> {
                LearnMoreCoverageAreaFragment()
            }
            1 -> {
                WhatsappFragment()
            }
            else -> {
                ProfileFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
