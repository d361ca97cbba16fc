package app.network.main

/**
 * Suspends until mainApi returns; the result type is whatever getWhatTheySay declares.
 */
suspend fun WhatTheySayContinuation(repository: MainRepository) =
    repository.mainApi.getWhatTheySay()
