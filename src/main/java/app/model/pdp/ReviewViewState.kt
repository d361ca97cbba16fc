package app.model.pdp

import com.cyrezo.BR
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.network.product.ReviewRowsItem
import com.cyrezo.ui.base.others.bind
import model.DateValue

/**
 * Constructor arguments are passed to bind for the matching properties; alphaForUploading defaults
 * to 1f.
 */
class ReviewViewState(
  id: String? = null,
  rating: String? = null,
  review: String? = null,
  userName: String? = null,
  images: ArrayList<String> = ArrayList(),
  alphaForUploading: Float = 1f
) : BaseObservable() {

  @get:Bindable
  var id: String? by bind(BR.id, id)

  @get:Bindable
  var rating: String? by bind(BR.rating, rating)

  @get:Bindable
  var review: String? by bind(BR.review, review)

  @get:Bindable
  var date: DateValue? by bind(BR.date, null)

  @get:Bindable
  var userName: String? by bind(BR.userName, userName)

  @get:Bindable
  var userImages: ArrayList<String> by bind(BR.userImages, images)

  /**
   * Plain field, not observable.
   */
  var uploader: ReviewRowsItem? = null

  @get:Bindable
  var alphaForUploading: Float by bind(BR.alphaForUploading, alphaForUploading)

  /**
   * anonymous, canEdit and orderItemId have no constructor parameter; the row mapping sets them.
   */
  @get:Bindable
  var anonymous: Boolean? by bind(BR.anonymous, null)

  @get:Bindable
  var canEdit: Boolean? by bind(BR.canEdit, null)

  @get:Bindable
  var orderItemId: String? by bind(BR.orderItemId, null)

  /**
   * The review pieces read the same values under these names; userRating is the rating as a
   * number (null when the text is not one).
   */
  val review2: String? get() = review
  val id7: String? get() = id
  val userName2: String? get() = userName
  val userRating: Int? get() = rating?.toIntOrNull()
  val date2: DateValue? get() = date
}
