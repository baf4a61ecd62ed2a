/*
 * Passes medical-companion calls to the service, returning each call's Result unchanged and
 * keeping no state. Places can be listed, saved, updated and deleted, and companions can be listed
 * or fetched one at a time. A booking is then priced by preCheckout and placed by addOrder.
 */
package repository

import com.dorrelix.app.data.remote.services.MedicalCompanionService
import javax.inject.Inject
import model.UserPlace
import nc.AddOrderResponse
import nc.MedicalCompanionUserPlacesRequest
import nc.MedicalCompanionUserPlacesResponse
import nc.PreCheckoutRequest
import nc.PreCheckoutResponse
import nc.ProviderDetailResponse
import nc.ProvidersResponse
import oc.MedicalCompanionOrderRequest

/** The medical-companion booking: places, companions, price and order. */
class MedicalCompanionRepository @Inject constructor(
    private val service: MedicalCompanionService,
) {

    /**
     * A null provinceId is handed to the service as it is.
     */
    suspend fun getUserPlaces(provinceId: Int? = null): Result<MedicalCompanionUserPlacesResponse> =
        service.getMedicalCompanionUserPlaces(provinceId)

    /** Saves a new place, or the place of [placeId] when given. */
    suspend fun saveUserPlace(placeId: Int?, request: MedicalCompanionUserPlacesRequest): Result<Unit> =
        if (placeId == null) service.saveMedicalCompanionUserPlaces(request)
        else service.updateMedicalCompanionUserPlaces(placeId, request)

    suspend fun deleteUserPlace(placeId: Int): Result<Any?> =
        service.deleteMedicalCompanionUserPlaces(placeId)

    /**
     * The query is sent as a map of strings. The province id becomes text, and an empty time is
     * sent as an empty value rather than left out.
     */
    suspend fun getProviders(provinceId: Int, serviceDate: String, serviceTime: String): Result<ProvidersResponse> =
        service.getProviders(
            mapOf(
                "province_id" to provinceId.toString(),
                "service_date" to serviceDate,
                "service_time" to serviceTime,
            )
        )

    suspend fun getProvider(professionalId: Int): Result<ProviderDetailResponse> =
        service.getProvideById(professionalId)

    /**
     * Prices the booking before the order is placed with addOrder.
     */
    suspend fun preCheckout(request: PreCheckoutRequest): Result<PreCheckoutResponse> =
        service.getPreCheckout(request)

    suspend fun addOrder(request: MedicalCompanionOrderRequest): Result<AddOrderResponse> =
        service.requestAddOrder(request)
}
