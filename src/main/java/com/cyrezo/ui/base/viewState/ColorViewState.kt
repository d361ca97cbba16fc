package com.cyrezo.ui.base.viewState

/**
 * The view-state name of [model.ColorResource]: one type under both names.
 */
typealias ColorViewState = model.ColorResource
