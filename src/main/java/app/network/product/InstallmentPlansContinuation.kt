package app.network.product

/**
 * Takes no arguments; nothing here caches plans, so every call reaches api.
 */
suspend fun InstallmentPlansContinuation(repository: ProductRepository) =
    repository.api.getInstallmentPlans()
