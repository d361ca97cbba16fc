/*
 * Each method hands its HtoApi request to the inherited safeApiCall and returns that call's
 * result. The api field is public, so request wrappers such as the places search can call it
 * directly.
 */
package app.hto.repository

import app.booking.BookHTORequest
import app.network.BaseRepository
import app.reschedule.model.RequestRescheduleHtoModel
import com.cyrezo.ui.hto2.network.HtoApi
import javax.inject.Inject

/**
 * Home try-on calls: slots, booking and rescheduling, each wrapped by safeApiCall.
 */
class HtoRepository @Inject constructor(val api: HtoApi) : BaseRepository(api) {

    suspend fun getHtoSlots() = safeApiCall { api.getHTOSlots() }

    suspend fun bookAppointment(request: BookHTORequest) = safeApiCall { api.bookAppointment(request) }

    suspend fun rescheduleHto(request: RequestRescheduleHtoModel) = safeApiCall { api.rescheduleHto(request) }
}
