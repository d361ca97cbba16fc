package app.model.pdp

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
  val id: String? by bind(BR.id, id)

  @get:Bindable
  val rating: String? by bind(BR.rating, rating)

  @get:Bindable
  var review: String? by bind(BR.review, review)

  @get:Bindable
  var date: DateValue? by bind(BR.date, null)

  @get:Bindable
  val userName: String? by bind(BR.userName, userName)

  @get:Bindable
  val userImages: ArrayList<String> by bind(BR.userImages, images)

  /**
   * Plain field, not observable.
   */
  var uploader: ReviewRowsItem? = null

  @get:Bindable
  var alphaForUploading: Float by bind(BR.alphaForUploading, alphaForUploading)

  /**
   * anonymous, canEdit and orderItemId have no constructor parameter and, being val, no setter.
   */
  @get:Bindable
  val anonymous: Boolean? by bind(BR.anonymous, null)

  @get:Bindable
  val canEdit: Boolean? by bind(BR.canEdit, null)

  @get:Bindable
  val orderItemId: String? by bind(BR.orderItemId, null)

}
