package app.cart.model

import app.request.RequestAddAddress

//add Address
suspend fun AddAddressSuspend(repository: CartRepository, address: RequestAddAddress) =
    repository.api.addAddress(address)
