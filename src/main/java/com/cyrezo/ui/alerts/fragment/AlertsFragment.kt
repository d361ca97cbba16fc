package com.cyrezo.ui.alerts.fragment

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.cyrezo.ui.base.fragment.BaseFragment

/**
 * Base of the alert screens. After a login started from one of them, BaseFragment moves on to the
 * alert settings (R.id.action_myalert) or to the alert e-mail step (R.id.action_myalert_email).
 */
abstract class AlertsFragment(@LayoutRes layoutRes: Int) : BaseFragment<ViewDataBinding>(layoutRes)
