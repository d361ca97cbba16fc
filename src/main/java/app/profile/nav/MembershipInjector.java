/*
 * Contract the Hilt component implements to inject a MembershipFragment.
 */
package app.profile.nav;

import com.cyrezo.ui.profile.fragment.MembershipFragment;

public interface MembershipInjector {
    void injectMembershipFragment(MembershipFragment fragment);
}
