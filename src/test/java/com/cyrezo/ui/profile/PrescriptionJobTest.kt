package com.cyrezo.ui.profile

import android.view.LayoutInflater
import app.databinding.ChoosePrescriptionPopupBinding
import app.databinding.PrescriptionOptionsBinding
import app.model.prescription.PrescriptionDetailViewModel
import com.cyrezo.SignedInShop
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.databinding.PrescriptionsPreviewBinding
import app.hilt.fragments.PrimaryAndDeletePrescriptionsBottomSheetFragment
import app.hilt.fragments.PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment
import androidx.databinding.DataBindingUtil
import app.databinding.MyPrescriptionsBinding
import com.cyrezo.R
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragment
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragmentDirections
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsPreviewFragment
import com.cyrezo.ui.profile.model.response.DataResponsePrescription
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import java.text.SimpleDateFormat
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
 * save button off and sends nothing. "Upload by" on the add sheet opens the upload screen, and the
 * preview goes back to the list once its sheet has deleted the prescription. The preview gets the
 * prescription's last update in the form its date line reads, and Edit on the list's sheet closes
 * the sheet as the form opens. The prescription popup's card shows the right eye's sphere.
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

    private fun saveByHand(screen: LoginRegisterActivity, label: String) {
        val form = SignedInShop.viewModel<AddPrescriptionsViewModel>(screen)
        val saved = SignedInShop.events(screen, form.eventFlow)
        fillIn(form, label)
        form.savePrescription()
        waitFor { saved.any { it is AddPrescriptionsViewModel.Event.NavigateTo } }
    }

    @Test
    fun aPrescriptionEnteredByHandIsListedUntilItIsDeleted() {
        val screen = SignedInShop.signIn("81200391")
        saveByHand(screen, "Reading")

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
    fun thePreviewGetsTheLastUpdateAndEditClosesTheSheet() {
        val screen = SignedInShop.signIn("81200394")
        saveByHand(screen, "Reading")
        val list = SignedInShop.viewModel<MyPrescriptionsViewModel>(screen)
        val opened = SignedInShop.events(screen, list.eventFlow)
        list.loadPrescriptions()
        waitFor { opened.contains(MyPrescriptionsViewModel.UiEvent.ToggleLoader(false)) }
        val prescription = list.state.prescriptionItemViewStates.single()

        list.onPreviewClick(prescription)
        waitFor { opened.any { it is MyPrescriptionsViewModel.UiEvent.NavigateTo } }
        val data = opened.filterIsInstance<MyPrescriptionsViewModel.UiEvent.NavigateTo>().single().updateManualData as DataResponsePrescription
        assertEquals(prescription.updated_at?.value, data.updatedAt)
        // The pattern the preview's date line parses.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(data.updatedAt!!)

        val sheet = SignedInShop.viewModel<PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel>(screen)
        val closed = SignedInShop.events(screen, sheet.eventFlow)
        sheet.formState.id = prescription.id
        sheet.onEditClicked()
        waitFor { closed.contains(PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.Logout) }
        assertTrue(closed.any { it is PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.NavigateTo })
        assertFalse(closed.contains(PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent.Dismiss))
    }

    @Test
    fun thePopupCardShowsTheRightSphereUnderItsLabel() {
        val card = PrescriptionOptionsBinding.inflate(LayoutInflater.from(SignedInShop.loginScreen()), null, false)
        card.setState(PrescriptionDetailViewModel().apply { spheris_r = "-1.50"; axis_r = "90" })
        card.executePendingBindings()
        // The card's first value stands under its SPH R label.
        assertEquals("-1.50", (card as ChoosePrescriptionPopupBinding).manualDetailsText.text.toString())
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

    @Test
    fun uploadByOpensTheUploadScreenAndThePreviewGoesBackOnceDeleted() {
        SignedInShop.signIn("81200393")
        val main = SignedInShop.mainScreen()
        val nav = main.findNavController(R.id.navHostFragmentMain)
        nav.navigate(R.id.prescriptionsFragment)
        settle()
        // What the add sheet hands back for "Upload by".
        main.screen<MyPrescriptionsFragment>().childFragmentManager.setFragmentResult(
            "add_image_prescription", bundleOf("prescription_data" to RedirectionFlow()))
        settle()
        assertEquals(R.id.uploadImagePrescriptionsFragment, nav.currentDestination?.id)

        nav.popBackStack()
        nav.navigate(MyPrescriptionsFragmentDirections.actionGoToPreviewPrescriptionsFragment(null))
        settle()
        main.screen<MyPrescriptionsPreviewFragment>().childFragmentManager.setFragmentResult(
            "delete_prescription_bottom_sheet", bundleOf())
        settle()
        assertEquals(R.id.prescriptionsFragment, nav.currentDestination?.id)
    }

    @Test
    fun thePreviewsSheetClosesWhenThePhoneIsTurned() {
        SignedInShop.signIn("81200395")
        val controller = SignedInShop.mainController()
        val main = controller.get()
        val nav = main.findNavController(R.id.navHostFragmentMain)
        nav.navigate(R.id.prescriptionsFragment)
        nav.navigate(MyPrescriptionsFragmentDirections.actionGoToPreviewPrescriptionsFragment(null))
        settle()
        val preview = main.screen<MyPrescriptionsPreviewFragment>()
        (preview.binding as PrescriptionsPreviewBinding).frameAction.performClick()
        settle()
        assertTrue(preview.childFragmentManager.fragments.single() is PrimaryAndDeletePrescriptionsBottomSheetFragment)

        // The screen is built again from its saved state, as for a turned phone; the sheet, opened
        // for a prescription that is not kept, closes.
        val again = SignedInShop.rebuilt(controller)
        settle()
        assertTrue(again.screen<MyPrescriptionsPreviewFragment>().childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theListsSheetClosesWhenThePhoneIsTurned() {
        saveByHand(SignedInShop.signIn("81200396"), "Reading")
        val controller = SignedInShop.mainController()
        val main = controller.get()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.prescriptionsFragment)
        settle()
        val list = main.screen<MyPrescriptionsFragment>()
        val rows = list.binding.prescriptionList
        waitFor { rows.childCount > 0 }
        // The row's action button opens the sheet for its prescription.
        DataBindingUtil.getBinding<MyPrescriptionsBinding>(rows.getChildAt(0))!!.apply { executePendingBindings() }.frameB.performClick()
        settle()
        assertTrue(list.childFragmentManager.fragments.single() is PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment)

        // The screen is built again from its saved state, as for a turned phone; the sheet, opened
        // for a prescription that is not kept, closes.
        val again = SignedInShop.rebuilt(controller)
        settle()
        assertTrue(again.screen<MyPrescriptionsFragment>().childFragmentManager.fragments.isEmpty())
    }
}
