package com.cyrezo.ui.base.viewState

/**
 * The view-state name of [model.ImageSource]: one type under both names.
 */
typealias DrawableViewState = model.ImageSource
