/*
 * These Robolectric tests run against the server that SignedInShop starts once for the class, sign
 * in, build a share or try-on screen, and poll with waitFor for asynchronous work before
 * asserting. The first two tests pass chosen frames to VTOShareResultV2Fragment inside a
 * BundleData under the "bundleData" key. One attaches the fragment directly and reads its view
 * model. The other reaches it through the main nav graph so the activity can be rebuilt. The sheet
 * test drives ShareOptionsDialog alone with a recording listener, and the last test runs
 * FeaturesValueFetcher directly while collecting the view model's events.
 */
package com.cyrezo.ui.vto

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.events.AppUtils
import app.vto.base.ActionGoToVtoShareMode
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog.ShareTarget
import com.cyrezo.ui.vto.fragment.V2ShareListener
import com.cyrezo.ui.vto.fragment.VTOFragment
import com.cyrezo.ui.vto.fragment.VTOShareResultV2Fragment
import com.cyrezo.ui.vto.model.ShareAIFrameItem
import com.cyrezo.ui.vto.viewmodel.FeaturesValueFetcher
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel.ShareResultEvent
import com.cyrezo.util.BundleData
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vto.state.ShareAiFrameListState

/**
 * Sharing try-on results: the share screen lists each chosen frame alone and every pair side by
 * side, shows each frame's colours as the pattern service reads them, and opens the share targets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class ShareTryOnResultJobTest {

    /**
     * Starting the server once per class means every test in it talks to the same running server.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun theChosenFramesAreReadyToShareWithTheirColours() {
        val screen = SignedInShop.signIn("81200903")
        // What the try-on screen passes on for the two frames chosen.
        val chosen = arrayListOf<ShareAIFrameItem?>(
            ShareAIFrameItem(title = "Arlo", frameShape = mutableListOf("round"), skuCode = "ARLO-BLK-M"),
            ShareAIFrameItem(title = "Brio", frameShape = mutableListOf("square"), skuCode = "BRIO-NVY-M")
        )
        // The fragment reads its frames from the "bundleData" argument, so the bundle key must
        // match that name.
        val share = VTOShareResultV2Fragment()
        share.arguments = bundleOf("bundleData" to BundleData(shareAIListItem = chosen))
        // commitNow attaches the fragment before returning, so the view model lookup on the next
        // line finds a created fragment.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, share).commitNow()
        // ViewModelProvider(share) returns the instance held in this fragment's store, creating it
        // if none exists yet.
        val viewModel = ViewModelProvider(share)[VTOShareResultViewModel::class.java]

        val list = viewModel.viewState.shareItemList
        // Two frames give one single entry for each frame and then one pair entry: [Arlo, Brio,
        // Arlo+Brio], so singleItem reads true, true, false.
        assertEquals(listOf(true, true, false), list.map { it.singleItem })
        assertEquals(listOf("Arlo", "Brio"), listOf(list[2].shareItem1ViewSate.title, list[2].shareItem2ViewSate.title))
        // Only the two single entries are checked, and the lowercase shapes passed in ("round",
        // "square") are expected back capitalised. single() also requires exactly one shape on
        // each entry.
        assertEquals(listOf("Round", "Square"), list.take(2).map { it.frameShapes.single().frameShape })
        assertTrue(list[0].vtoCheck)

        // Colours come from the server after the list is built, so the test waits until both
        // single entries have some before reading them.
        waitFor { list.take(2).all { it.frameColors.isNotEmpty() } }
        // Color.rgb packs the channels into an int with full alpha. single() fails if a frame has
        // more than one colour.
        assertEquals(Color.rgb(0x1a, 0x1a, 0x1a), list[0].frameColors.single().frameColorRGB)
        assertEquals(Color.rgb(0x1f, 0x2f, 0x5f), list[1].frameColors.single().frameColorRGB)
        // After a moment the share targets open.
        waitFor { share.childFragmentManager.findFragmentByTag(ShareOptionsDialog.TAG) != null }
        assertTrue(share.childFragmentManager.findFragmentByTag(ShareOptionsDialog.TAG) != null)

        // A share row captures the share card; WhatsApp is not installed, so its store page opens.
        V2ShareListener(share).onShareTargetSelected(ShareTarget.WHATSAPP)
        // settle lets the share work finish and the activity start before the shadow is read.
        // nextStartedActivity takes the next started intent off the queue, and !! fails the test
        // if that intent has no data.
        SignedInShop.settle()
        assertTrue(shadowOf(screen).nextStartedActivity.dataString!!.contains("com.whatsapp"))
    }

    @Test
    fun turningThePhoneWhileTheShareTargetsAreOpenKeepsTheShareScreen() {
        SignedInShop.signIn("81200906")
        // The activity controller is kept because SignedInShop.rebuilt needs it to rebuild the
        // activity from its saved state.
        val controller = SignedInShop.mainController()
        val main = controller.get()
        val chosen = arrayListOf<ShareAIFrameItem?>(ShareAIFrameItem(title = "Arlo", frameShape = mutableListOf("round"), skuCode = "ARLO-BLK-M"))
        // Opening the screen through the nav graph, rather than adding the fragment by hand, puts
        // it in the back stack so the rebuilt activity restores it.
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.vtoShareResultV2Fragment, bundleOf("bundleData" to BundleData(shareAIListItem = chosen)))
        SignedInShop.settle()
        val share = main.screen<VTOShareResultV2Fragment>()
        waitFor { share.childFragmentManager.findFragmentByTag(ShareOptionsDialog.TAG) != null }
        assertTrue(share.childFragmentManager.findFragmentByTag(ShareOptionsDialog.TAG) != null)

        // The screen is built again from its saved state, as for a turned phone; the share targets,
        // opened for a screen that is gone, close, and the screen opens its own again.
        val again = SignedInShop.rebuilt(controller)
        SignedInShop.settle()
        val sheets = again.screen<VTOShareResultV2Fragment>().childFragmentManager.fragments.filterIsInstance<ShareOptionsDialog>()
        // all is true on an empty list, so this passes both when no sheet survives the rebuild and
        // when each sheet that does has a listener again.
        assertTrue(sheets.all { it.listener != null })
    }

    @Test
    fun eachRowOfTheShareSheetSharesToTheTargetItNames() {
        val screen = SignedInShop.loginScreen()
        val chosen = ArrayList<ShareTarget>()
        val sheet = ShareOptionsDialog(object : ShareOptionsDialog.ShareOptionListener {
            override fun onShareTargetSelected(shareTarget: ShareTarget) { chosen += shareTarget }
        })
        sheet.show(screen.supportFragmentManager, ShareOptionsDialog.TAG)
        SignedInShop.settle()
        val rows = listOf(R.id.viewFacebook, R.id.viewTwitter, R.id.viewWhatsapp, R.id.viewInstagram, R.id.viewDownload)
        // Rows are clicked in list order and the listener appends, so the expected targets must be
        // in the same order. !! fails if an id is not in the dialog.
        rows.forEach { sheet.requireDialog().findViewById<View>(it)!!.performClick() }
        assertEquals(listOf(ShareTarget.FACEBOOK, ShareTarget.TWITTER, ShareTarget.WHATSAPP, ShareTarget.INSTAGRAM, ShareTarget.DOWNLOAD), chosen)
    }

    @Test
    fun shareOnTheTryOnScreenReopensItInShareMode() {
        val screen = SignedInShop.signIn("81200905")
        // These are the same two settings the capture page writes in VirtualTryOnJobTest, stored
        // here before the main screen is built.
        AppUtils.setStringPref(screen, "vto_session_id", "scan-81200905")
        AppUtils.setBooleanPref(screen, "is_vto_session_enabled", true)
        val main = SignedInShop.mainScreen()
        SignedInShop.settle()
        // What the try-on screen's Share sends (VtoShareBinding, source 4).
        main.findNavController(R.id.navHostFragmentMain).navigate(ActionGoToVtoShareMode(BundleData(isShareMode = true)))
        SignedInShop.settle()
        assertTrue(main.screen<VTOFragment>().viewModel.uiState.initShareMode)
    }

    @Test
    fun aFrameThePatternServiceDoesNotKnowShowsAnErrorAndNoColours() {
        val screen = SignedInShop.signIn("81200904")
        val viewModel = SignedInShop.viewModel<VTOShareResultViewModel>(screen)
        val events = SignedInShop.events(screen, viewModel.eventFlow)
        val frame = ShareAiFrameListState()
        frame.shareItem1ViewSate = ShareAIFrameItem(title = "Gone", skuCode = "NOPE-XXX-M").toViewState()

        // fetch is launched in the view model's own scope, and the test waits on the collected
        // events instead of joining the job.
        viewModel.viewModelScope.launch { FeaturesValueFetcher(frame, viewModel).fetch() }
        waitFor { events.any { it is ShareResultEvent.ShowToast } }

        // The events must equal exactly this list. A loader shown first, or any other event before
        // the toast, fails the test.
        assertEquals(listOf(ShareResultEvent.ToggleLoader(false), ShareResultEvent.ShowToast()), events)
        // The frame keeps no colours when the server does not know its skuCode.
        assertTrue(frame.frameColors.isEmpty())
    }
}
