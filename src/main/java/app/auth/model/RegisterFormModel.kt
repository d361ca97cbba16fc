/*
 * Holds registration form input in mutable fields, each starting at a non-null default; gender
 * starts at 1.
 */
package app.auth.model

data class RegisterFormModel(
    var firstName: String            ="",
    var lastName: String             ="",
    var email: String                = "",
    var dob: String                  = "",
    var gender: Int                  = 1,
    var otp: String                  ="",
)
