/*
 * Holds home-screen state: the selected category, two catalogue request objects for the try-on and
 * normal sessions, and the coverage results. On creation it copies a stored try-on session id into
 * vtoSession, so requests built from it carry that id.
 */
package com.cyrezo.ui.base.viewModel

import android.content.Context
import app.catalogue.GetCatalogueFilteredProductRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import app.events.AppUtilsHolder
import app.network.main.MainRepository
import app.map.search.BaseViewModel
import app.map.search.HtoCoverageLoader
import app.hto.state.CityAndProvinceState
import javax.inject.Inject

class MainViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val repository: MainRepository
) : BaseViewModel(context = context) {

    var selectedCategory = 1
    val vtoSession = GetCatalogueFilteredProductRequest(GetCatalogueFilteredProductRequest.Session.VTO)
    val fallbackSession = GetCatalogueFilteredProductRequest(GetCatalogueFilteredProductRequest.Session.NORMAL)

    var results : ArrayList<CityAndProvinceState> = arrayListOf()

    /**
     * Loads the home try-on coverage cities into results.
     */
    suspend fun fetchResults() = HtoCoverageLoader(this).load()

    /**
     * Runs after the property initializers above, so vtoSession already exists here. The id is
     * kept only when the flag is on and the stored value is non-null, non-empty and not
     * "undefined".
     */
    init {
        val isVtoSessionEnabled = AppUtilsHolder.getBooleanPref(context, "is_vto_session_enabled")
        if (isVtoSessionEnabled) {
            val vtoSessionId = AppUtilsHolder.getStringPref(context, "vto_session_id")
            if (vtoSessionId != null && vtoSessionId.isNotEmpty() && vtoSessionId != "undefined") {
                vtoSession.vtoSessionId = vtoSessionId
            }
        }
    }
}
