package app.auth.model

/**
 * The answer of login, register and save-later, under the name the APIs and the login view model
 * import: one class with two names.
 */
typealias LoginRegisterResponse = LoginRegisterResponseModel
