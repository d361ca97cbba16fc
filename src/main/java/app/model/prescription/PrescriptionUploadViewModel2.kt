/*
 * Observable state for a prescription upload view: a frame bitmap, a starting image Uri, a label
 * with its error flag, review and upload toggles, and the continue button drawable.
 */
package app.model.prescription

import android.graphics.Bitmap
import android.net.Uri
import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

class PrescriptionUploadViewModel2 : BaseObservable() {

    var frameImage by bind<Bitmap?>(BR.frameImage, null)
    /**
     * Typed Boolean? so a caller may store null as well as true or false.
     */
    var canReview by bind<Boolean?>(BR.canReview, false)
    var uploadView by bind<Boolean?>(BR.uploadView, false)
    var initImagePath by bind<Uri?>(BR.initImagePath, null)
    var prescriptionLabel by bind<String?>(BR.prescriptionLabel, "")
    var showCardLabelError by bind<Boolean?>(BR.showCardLabelError, false)
    var continueBtnDrawableViewState by bind(BR.continueBtnDrawableViewState, ImageSource(R.drawable.bg_button3))
}
