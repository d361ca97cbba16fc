package com.cyrezo.ui.shop2.viewModel

import app.collection.model.GetCatalogueFilteredProductResponse
import com.google.gson.reflect.TypeToken

/**
 * A TypeToken subclass that keeps the full filtered-product response type, so Gson can parse it.
 */
class CatalogueResponseType : TypeToken<GetCatalogueFilteredProductResponse>()
