/*
 * Holds observable state for one rating and review row: the numeric rating and review text, user
 * name and image list, dates, frame and order details, edit and rate switches, and five star
 * drawables. Every property is delegated to bind with a BR id of its own name and a starting
 * value, and RatingAndReviewListViewModel keeps these objects as its rows.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DateViewState
import com.cyrezo.ui.base.viewState.DrawableViewState

class RatingReviewItemViewModel : BaseObservable() {

    var id by bind<String?>(BR.id, null)

    @get:Bindable
    var rating by bind<Int?>(BR.rating, null)

    @get:Bindable
    var review by bind<String?>(BR.review, null)

    @get:Bindable
    var date by bind<DateViewState?>(BR.date, null)

    @get:Bindable
    var userName by bind<String?>(BR.userName, null)

    @get:Bindable
    var userImages by bind<ArrayList<String>>(BR.userImages, arrayListOf())

    @get:Bindable
    var alphaForUploading by bind<Float>(BR.alphaForUploading, 1f)

    @get:Bindable
    var canRate by bind<Boolean?>(BR.canRate, false)

    /**
     * anonymous and canEdit start at null rather than false, so each can hold three states until a
     * value is assigned.
     */
    @get:Bindable
    var anonymous by bind<Boolean?>(BR.anonymous, null)

    @get:Bindable
    var canEdit by bind<Boolean?>(BR.canEdit, null)

    @get:Bindable
    var orderItemId by bind<String?>(BR.orderItemId, null)

    var frameImage by bind<String?>(BR.frameImage, null)

    @Bindable
    get

    var frameName by bind<String?>(BR.frameName, null)

    @Bindable
    get

    var frameLens by bind<String?>(BR.frameLens, null)

    @Bindable
    get

    @get:Bindable
    var skuCode by bind<String?>(BR.skuCode, null)

    @get:Bindable
    var frameCode by bind<String?>(BR.frameCode, null)

    @get:Bindable
    var deliveryDate by bind<String?>(BR.deliveryDate, null)

    var commentDate by bind<DateViewState?>(BR.commentDate, null)

    @Bindable
    get

    @get:Bindable
    var showReview by bind<Boolean>(BR.showReview, false)

    /**
     * All five emoji fields start with the same rating_star drawable, and nothing in this class
     * changes them.
     */
    @get:Bindable
    var emojiOne by bind(BR.emojiOne, DrawableViewState(R.drawable.rating_star))

    @get:Bindable
    var emojiTwo by bind(BR.emojiTwo, DrawableViewState(R.drawable.rating_star))

    @get:Bindable
    var emojiThree by bind(BR.emojiThree, DrawableViewState(R.drawable.rating_star))

    @get:Bindable
    var emojiFour by bind(BR.emojiFour, DrawableViewState(R.drawable.rating_star))

    @get:Bindable
    var emojiFive by bind(BR.emojiFive, DrawableViewState(R.drawable.rating_star))
}
