package app.cart.model

//update prescription
suspend fun UpdatePrescriptionSuspend(
    repository: CartRepository,
    prescription: RequestPrescriptionUpdate
) = repository.api.updatePriscription(prescription)
