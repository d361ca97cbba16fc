package com.cyrezo.ui.loginRegister.viewState

import app.model.ProductItem

/**
 * One entry of the calling-code list (visibility of its selection mark, two-letter code, calling
 * code, name), under the name the country adapters and the register form import: the same class as
 * the entries of BaseViewModel.countryCodes.
 */
typealias CountryCodeNumberViewState = ProductItem
