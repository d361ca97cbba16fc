/*
 * Deletes the user's account through the repository and, on success, clears the profile values
 * stored in local preferences before closing the screen. The stored string keys are each set to
 * null and is_login is set to false, and only after that is Finish sent. A Failure sends Retry
 * instead, and any other result shows a generic toast. Each branch hides the loader before sending
 * its own event.
 */
package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult
import app.events.AppUtilsHolder

class DeleteUserCoroutine(private val viewModel: EditProfileViewModel) {

    suspend fun submit() {
        val result = viewModel.repository.deleteUserAccount()

        when (result) {

            is NetworkResult.Success2-> {
                // Clear the stored user data
                AppUtilsHolder.setStringPref(viewModel.context, "id", null)
                AppUtilsHolder.setStringPref(viewModel.context, "name", null)
                AppUtilsHolder.setStringPref(viewModel.context, "phone_no", null)
                AppUtilsHolder.setStringPref(viewModel.context, "GCMUDiuY5a7WvyUNt9n3QztToSHzK7Uj", null)
                AppUtilsHolder.setStringPref(viewModel.context, "email", null)
                AppUtilsHolder.setStringPref(viewModel.context, "country_code", null)
                // is_login is the only key stored as a boolean, so it is cleared by writing false
                // rather than null.
                AppUtilsHolder.setBooleanPref(viewModel.context, "is_login", false)
                AppUtilsHolder.setStringPref(viewModel.context, "dob", null)
                AppUtilsHolder.setStringPref(viewModel.context, "gender", null)

                viewModel.onEvent(EditProfileViewModel.UiEvent.ToggleLoader(false))
                viewModel.onEvent(EditProfileViewModel.UiEvent.Finish)
            }

            is NetworkResult.Failure -> {
                viewModel.onEvent(EditProfileViewModel.UiEvent.ToggleLoader(false))
                // Retry leaves every stored preference untouched, so the local session stays as it
                // was.
                viewModel.onEvent(EditProfileViewModel.UiEvent.Retry)
            }

            else -> {
                viewModel.onEvent(EditProfileViewModel.UiEvent.ToggleLoader(false))
                viewModel.onEvent(EditProfileViewModel.UiEvent.ShowToast("Something went wrong"))
            }
        }
    }
}
