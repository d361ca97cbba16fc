package app.network.main

/**
 * Suspends until api2 returns; the result type is whatever getWhatTheySay declares.
 */
suspend fun WhatTheySayContinuation(repository: MainRepository) =
    repository.api2.getWhatTheySay()
