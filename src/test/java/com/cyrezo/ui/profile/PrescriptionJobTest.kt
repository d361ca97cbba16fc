package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Eyeglass prescriptions: one entered by hand on the add screen is listed on My prescriptions,
 * the action sheet deletes it and the list shows its empty view. A form without a label keeps the
 * save button off and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class PrescriptionJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun myPrescriptions(screen: LoginRegisterActivity): MyPrescriptionsViewModel {
        val list = SignedInShop.viewModel<MyPrescriptionsViewModel>(screen)
        val events = SignedInShop.events(screen, list.eventFlow)
        list.loadPrescriptions()
        waitFor { events.contains(MyPrescriptionsViewModel.UiEvent.ToggleLoader(false)) }
        return list
    }

    private fun fillIn(form: AddPrescriptionsViewModel, label: String) {
        form.resetForm()
        form.formState.prescriptionLabel = label
        form.formState.sphericalLeftData = "-1.25"
        form.formState.sphericalRightData = "-1.50"
        form.formState.cylendricalLeftData = "-0.50"
        form.formState.cylendricalRightData = "0"
        form.formState.pdRightData = "62"
        form.validateForm()
    }

    @Test
    fun aPrescriptionEnteredByHandIsListedUntilItIsDeleted() {
        val screen = SignedInShop.signIn("81200391")
        val form = SignedInShop.viewModel<AddPrescriptionsViewModel>(screen)
        val saved = SignedInShop.events(screen, form.eventFlow)
        fillIn(form, "Reading")
        form.savePrescription()
        waitFor { saved.any { it is AddPrescriptionsViewModel.Event.NavigateTo } }

        var list = myPrescriptions(screen)
        val prescription = list.state.prescriptionItemViewStates.single()
        assertEquals("Reading", prescription.label)
        assertEquals("-1.25", prescription.spheris_l)
        assertTrue(list.state.initListOrEmptyViewViewStates)

        val sheet = SignedInShop.viewModel<PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel>(screen)
        val closed = SignedInShop.events(screen, sheet.eventFlow)
        sheet.formState.id = prescription.id
        sheet.submit()
        waitFor { closed.contains(PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.Dismiss) }

        list = myPrescriptions(screen)
        assertTrue(list.state.prescriptionItemViewStates.isEmpty())
        assertFalse(list.state.initListOrEmptyViewViewStates)

        // Deleting it again: the server's error message reaches the sheet's toast.
        sheet.submit()
        waitFor { closed.any { it is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.ShowToast } }
        assertTrue(closed.contains(PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.ShowToast("Prescription ${prescription.id} not found")))
    }

    @Test
    fun aPrescriptionWithoutALabelIsNotSent() {
        val screen = SignedInShop.signIn("81200392")
        val form = SignedInShop.viewModel<AddPrescriptionsViewModel>(screen)
        fillIn(form, "")
        form.savePrescription()
        Thread.sleep(300)

        assertTrue(myPrescriptions(screen).state.prescriptionItemViewStates.isEmpty())
    }
}
