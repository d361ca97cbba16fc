/*
 * Holds one frame review for binding: the frame's id, image, name and description, plus the
 * reviewer's rating, text, date, anonymity and uploaded images. It also holds a button background
 * and five star image slots. Every value except the image list and the drawables starts as null.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

class FrameReviewState: BaseObservable() {
    @get:Bindable
    var id by bind<String?>(BR.id,null)

    @get:Bindable
    var frameImage by bind<String?>(BR.frameImage,null)

    @get:Bindable
    var frameName by bind<String?>(BR.frameName,null)

    @get:Bindable
    var frameDescription by bind<String?>(BR.frameDescription,null)

    @get:Bindable
    var rating by bind<Int?>(BR.rating,null)

    @get:Bindable
    var review by bind<String?>(BR.review,null)

    @get:Bindable
    var date by bind<String?>(BR.date,null)

    /**
     * Starts empty, so a review without uploaded images holds an empty list rather than null.
     */
    @get:Bindable
    var userImages by bind<ArrayList<UrlItemState>>(BR.userImages,ArrayList())

    @get:Bindable
    var buttonDrawable by bind<ImageSource>(BR.buttonDrawable, ImageSource(R.drawable.bg_button3))

    @get:Bindable
    var anonymous by bind<Boolean?>(BR.anonymous, null)

    var emojiOne by bind<ImageSource>(BR.emojiOne, ImageSource(R.drawable.rating_star))
    var emojiTwo by bind<ImageSource>(BR.emojiTwo, ImageSource(R.drawable.rating_star))
    var emojiThree by bind<ImageSource>(BR.emojiThree, ImageSource(R.drawable.rating_star))
    var emojiFour by bind<ImageSource>(BR.emojiFour, ImageSource(R.drawable.rating_star))
    var emojiFive by bind<ImageSource>(BR.emojiFive, ImageSource(R.drawable.rating_star))

    var userNameHidden by bind<String?>(BR.userNameHidden, null)

    /**
     * pendingReview is a plain field outside bind, so it has no BR id.
     */
    var pendingReview: String? = null
}
