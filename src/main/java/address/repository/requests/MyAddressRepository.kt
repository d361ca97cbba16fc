/*
 * Exposes address operations as suspend functions. Each one forwards its arguments unchanged to
 * one MyAddressSectionApi call, wrapped in safeApiCall from BaseRepository, so callers get what
 * safeApiCall returns rather than the bare API call. No state is held beyond the injected api,
 * which also goes to BaseRepository.
 */
package address.repository.requests

import address.MyRequestAddAddress as AddAddressRequest
import app.network.BaseRepository
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import com.cyrezo.ui.address.network.MyAddressSectionApi
import java.util.HashMap
import javax.inject.Inject

class MyAddressRepository @Inject constructor(private val api: MyAddressSectionApi) :
    BaseRepository(api) {

    suspend fun getSavedAddress() = safeApiCall {
        api.getSavedAddress()
    }

    suspend fun addAddress(addAddressRequest: AddAddressRequest) = safeApiCall {
        api.addAddress(addAddressRequest)
    }

    suspend fun updateAddress(addAddressRequest: AddAddressRequest) = safeApiCall {
        api.updateAddress(addAddressRequest)
    }

    /**
     * A null addressId is not checked here and reaches deleteItemId as is.
     */
    suspend fun deleteAddress(addressId: String?) = safeApiCall {
        api.deleteItemId(addressId)
    }

    suspend fun isPrimaryAddress(addressPrimaryRequest: AddressPrimaryRequest) = safeApiCall {
        api.isPrimaryAPI(addressPrimaryRequest)
    }

    suspend fun placesSearch(query: String, queryMap: HashMap<String, Any?>) = safeApiCall {
        api.placeAPI(query, queryMap)
    }
}
