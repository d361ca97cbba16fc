/*
 * Holds one review question's state: the question text, a button background, whether the review is
 * shown, five star image slots and the chosen options. None of these properties carry
 * @get:Bindable, so their BR ids come from other bindable names or layout variables.
 */
package app.home.model

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource

class ReviewQuestionState: BaseObservable() {
    var question by bind<String?>(BR.question, null)
    var buttonDrawableViewState by bind<ImageSource>(BR.buttonDrawableViewState, ImageSource(R.drawable.bg_button3))
    var showReview by bind<Boolean>(BR.showReview, false)
    /**
     * All five slots start with the same rating_star drawable, so each slot has to be set on its
     * own to show a different image.
     */
    var emojiOne by bind<ImageSource>(BR.emojiOne, ImageSource(R.drawable.rating_star))
    var emojiTwo by bind<ImageSource>(BR.emojiTwo, ImageSource(R.drawable.rating_star))
    var emojiThree by bind<ImageSource>(BR.emojiThree, ImageSource(R.drawable.rating_star))
    var emojiFour by bind<ImageSource>(BR.emojiFour, ImageSource(R.drawable.rating_star))
    var emojiFive by bind<ImageSource>(BR.emojiFive, ImageSource(R.drawable.rating_star))
    /**
     * Starts as an empty list, so a question with nothing chosen holds no options rather than
     * null.
     */
    var selectedOptions by bind<List<SelectableOptionViewState>>(BR.selectedOptions, arrayListOf())
}
