/*
 * Binds one subscription request at construction; every invoke sends that same request through the
 * profile API.
 */
package app.profile.data

import request.model.RequestSubscribeNewsletterWhatsapp

class SubscribeNewsletterWhatsappCoroutine(private val repository: ProfileRepository, private val request: RequestSubscribeNewsletterWhatsapp) {

    suspend operator fun invoke() = repository.profileApi.subscribeToNewsletterWhatsapp(request)
}
