package com.cyrezo.ui.profile.viewState

import app.model.prescription.TierBenefitViewModel

/**
 * One membership tier card (title, colours, progress, benefits), under the name the membership
 * state holds its cards by: the same class as TierBenefitViewModel, which the tiers loader builds.
 */
typealias TierViewState = TierBenefitViewModel
