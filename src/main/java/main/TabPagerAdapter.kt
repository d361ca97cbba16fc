/*
 * Supplies two pages to a view pager: position 0 creates a new NetworkFragment, any other position
 * creates an ErrorsFragment, and titles come from string resources.
 */
package main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyrezo.R
import errors.ErrorsFragment
import java.lang.ref.WeakReference
import transaction.payload.NetworkFragment

/**
 * Adapter that shows the network tab and the errors tab as pages of a view pager.
 */
class TabPagerAdapter(context: Context, fa: FragmentManager) :
    FragmentStatePagerAdapter(fa, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Held weakly so the adapter does not keep the context alive; once the context is gone,
     * getPageTitle returns null.
     */
    val contextRef = WeakReference(context)

    override fun getItem(position: Int): Fragment =
        if (position == 0) NetworkFragment() else ErrorsFragment()

    override fun getCount(): Int = 2
    override fun getPageTitle(position: Int): CharSequence? =
        contextRef.get()?.let {
            it.getString(if (position == 0) R.string.chucker_tab_network else R.string.chucker_tab_errors)
        }
}
