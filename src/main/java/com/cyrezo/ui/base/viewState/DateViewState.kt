package com.cyrezo.ui.base.viewState

import model.DateValue

/**
 * The view-state name for a server date: the same value the "date" binding adapter formats.
 */
typealias DateViewState = DateValue
