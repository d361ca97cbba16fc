package com.cyrezo.ui.base.viewState

/**
 * The view-state name of [model.StringResource]: one type under both names.
 */
typealias StringViewState = model.StringResource
