/*
 * Adds the session id to the builder's params and, while events are enabled, sends them with the
 * profile list as a CleverTap charged event.
 */
package app.events

class UploadEventsCoroutine(
    private val eventBuilder: EventsManager.EventBuilder,
    private val eventsManager: EventsManager,
    private val profiles: ArrayList<HashMap<String, Any>>,
) {
    suspend fun upload() =
        eventBuilder.apply { put(AppUtils.androidId, "Session Id") }.let { builder ->
            if (eventsManager.enabled) {
                eventsManager.clevertap?.pushChargedEvent(builder.params, profiles)
            }
        }
}
