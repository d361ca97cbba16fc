/*
 * Data-binding adapters that apply layout attributes to views. Prices become text according to the
 * "shopping_country" preference, and counts, dates and distances become text. Colour and drawable
 * resources are applied to views, and list data is handed to adapters that are ListConsumer
 * instances. Image URLs are loaded in two steps: an adapter checks that the view's context is
 * alive and posts the load to the view, and loadImageInto checks again when the post runs before
 * it builds the Glide request. Plain helpers such as stripCurrencySymbol, linkText and
 * tintDialogButtons sit beside the adapters.
 */
@file:JvmName("BindingAdapters")

package app.binding.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.enums.ProductSize
import app.filter.options.ProductVariant
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.cyrezo.R
import com.cyrezo.ui.base.others.ColorStrip
import com.cyrezo.ui.base.others.ColorStrip1
import model.ColorResource
import model.DateValue
import model.ImageSource
import model.StringResource
import net.cachapa.expandablelayout.ExpandableLayout
import app.events.AppUtils
import java.security.MessageDigest

@BindingAdapter("onColorClickListener")
fun bindColorClickListener(
    colorStrip: ColorStrip,
    listener: ColorStrip.OnColorClickListener?
) {
    // A null listener makes no call on the strip.
    listener?.let {
        colorStrip.setOnColorClickListener(it)
    }
}

/**
 * Because requireAll is false, any subset of these attributes triggers the call, and unset flags
 * arrive as null; the flags are tested with == true or == false so that null means the default.
 */
@BindingAdapter(value = ["price", "showZero", "smallSizeRp", "showCurrencySymbol", "showPlusSymbol"], requireAll = false)
fun bindPrice(
    view: AppCompatTextView,
    price: Int?,
    showZero: Boolean?,
    smallSizeRp: Boolean?,
    showCurrencySymbol: Boolean?,
    showPlusSymbol: Boolean?
) {
    // Caps are reset on every bind, so a view that earlier showed the free string does not keep
    // upper case for a later price.
    view.isAllCaps = false
    val formatted: CharSequence? = when {
        price == null -> null
        price == 0 && showZero == true -> {
            // A shown zero uses a fixed string per country: "singapore" gives "S$0", "world_wide"
            // gives "$0" and any other value gives "Rp 0".
            val value = when (AppUtils.getStringPref(view.context, "shopping_country")) {
                "singapore" -> "S$0"
                "world_wide" -> "$0"
                else -> "Rp 0"
            }
            // With the symbol hidden, "Rp 0" becomes " 0" and "S$0" becomes "0".
            if (showCurrencySymbol == false) stripCurrencySymbol(view.context, value) else value
        }
        // A zero price without showZero shows the free string in caps. The caps flag is only ever
        // turned on here.
        price == 0 -> {
            view.isAllCaps = true
            view.resources.getString(R.string.free)
        }
        else -> {
            val formattedPrice = AppUtils.formatPriceForCountry(view.context.applicationContext, price)

            val out: CharSequence
            if (smallSizeRp == true) {
                val country = AppUtils.getStringPref(view.context, "shopping_country")
                // Only the space after "Rp" is removed, so "Rp 15.000" becomes "Rp15.000"; dollar
                // formats pass through unchanged.
                val compactPrice = formattedPrice.replace("Rp ", "Rp")
                val spannedPrice = SpannableString(compactPrice)
                val currency = when (country) {
                    "singapore" -> "S$"
                    "world_wide" -> "$"
                    else -> "Rp"
                }
                // AbsoluteSizeSpan takes pixels, so 27 px text gets a 20 px currency symbol.
                val rpSmallSize = (view.textSize / 1.35).toInt()
                // This finds the first match only. If the formatted price lacks the symbol, the
                // index is -1 and the whole price keeps full size.
                val rpIndex = spannedPrice.toString().indexOf(currency)
                if (rpIndex > -1) {
                    spannedPrice.setSpan(AbsoluteSizeSpan(rpSmallSize), rpIndex, currency.length + rpIndex, 0)
                }
                out = spannedPrice
            } else if (showPlusSymbol == true) {
                out = "+$formattedPrice"
            } else {
                out = formattedPrice
            }

            // toString() drops the size span, so hiding the symbol also undoes smallSizeRp.
            if (showCurrencySymbol == false) {
                stripCurrencySymbol(view.context, out.toString())
            } else {
                out
            }
        }
    }
    // A null price falls back to the per-country zero string, whatever showZero and
    // showCurrencySymbol say.
    view.text = formatted ?: when (AppUtils.getStringPref(view.context, "shopping_country")) {
        "singapore" -> "S$0"
        "world_wide" -> "$0"
        else -> "Rp 0"
    }
}

@BindingAdapter(value = ["review"])
fun bindReview(
    view: AppCompatTextView,
    integer: Int?
) {
    // Only exactly 1 uses the singular string. Zero, larger counts and null all go through
    // n_review with formatCount.
    val formatted = integer?.let {
        if (it == 1) {
            view.context.resources.getString(R.string.one_review)
        } else {
            view.context.resources.getString(R.string.n_review, AppUtils.formatCount(it))
        }
    } ?: view.context.resources.getString(R.string.n_review, AppUtils.formatCount(0))
    view.text = formatted
}

@BindingAdapter("selectedPosition")
fun bindColorStripPosition(
    colorStrip: ColorStrip,
    position: Int
) {
    // ColorStrip1 uses the same attribute name further down; data binding picks the adapter by the
    // view's class.
    colorStrip.setDefaultSelected(position)
}

@BindingAdapter("selectedPosition")
fun bindColorStrip1Position(
    colorStrip1: ColorStrip1,
    position: Int
) {
    colorStrip1.setDefaultSelected(position)
}


@BindingAdapter("showTextViewFrameSize")
fun bindTextViewFrameSize(
    textView: AppCompatTextView,
    value: String?
) {

    value?.let {

        // Both markers are matched ignoring case, so "NULL" and "na" hide the view. Any other
        // string, including an empty one, shows it.
        if (it.equals("null", true)) {
            textView.visibility = View.GONE
        } else  if (it.equals("NA", true)) {
            textView.visibility = View.GONE
        } else{
            textView.visibility = View.VISIBLE
        }

    } ?: run {
        textView.visibility = View.GONE
    }

}

@BindingAdapter("statusBarPadding")
fun bindStatusBarPadding(
    view: View,
    statusBar: Boolean
) {
    val resources = view.context.resources
    // The platform dimension is looked up by name at run time; getIdentifier returns 0 when it
    // does not exist.
    val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0

    // Only the top padding is set, so any left, right or bottom padding is replaced with 0. When
    // the height cannot be read, a fixed 80 px is used.
    view.setPadding(0, when {
        statusBar && statusBarHeight == 0 -> 80
        statusBar -> statusBarHeight
        else -> 0
    }, 0, 0)
}


@BindingAdapter("tabTitles")
fun bindTabTitles(
    tab: TabLayout
) {
    val addTabs = if("product_detail"==("product_detail") || "product_detail"!="size"){
        R.array.product_tab
    }else{
        R.array.size
    }

    val tabTitles = tab.resources.getStringArray(addTabs)

    // Tab ids start at 1: the first title gets id 1, the second id 2, and so on.
    var indexcount = 0
    tabTitles.forEach {
        indexcount++
        tab.addTab(tab.newTab().setText(it).setId(indexcount))
    }
}


@BindingAdapter("text")
fun bindText(
    view: AppCompatTextView,
    text: StringResource?
) {
    text?.let {
        // A null resource leaves the current text in place.
        view.text = view.resources.getString(it.resId)
    }
}

@BindingAdapter("textChangedListener")
fun bindTextChangedListener(
    view: AppCompatEditText,
    textChangedListener: TextWatcher?
) {
    textChangedListener?.let {
        // addTextChangedListener adds to the view's watchers rather than replacing them.
        view.addTextChangedListener(it)
    }
}

@BindingAdapter("textColorInt")
fun bindTextColorInt(
    view: AppCompatTextView,
    colorValue: Int
) {
    view.setTextColor(colorValue)
}

@BindingAdapter("colorViewStateRGB")
fun bindColorViewStateRgb(
    view: MaterialCardView,
    colorResId: Int
) {
    // Masking keeps the low 24 bits and the 6-digit hex string parses as opaque. For example,
    // 0x80FF0000 becomes "#FF0000", fully opaque red. The value is used as a colour int, not as a
    // resource id.
    view.setCardBackgroundColor(
        Color.parseColor(String.format("#%06X", 0xFFFFFF and colorResId))
    )
}

/**
 * A string that does not parse as Int is returned unchanged. Parsed values are truncated by
 * integer division, and the quotient must exceed 1. So "2500000" gives "2m", "1500000" gives
 * "1500k", "25000" gives "25k", "1500" stays "1500", and "007" becomes "7".
 */
fun getFontMultiFormat(number: String): String {
    var num = number
    try {
        num = number.toInt().toString()
        if (Math.abs(num.toInt() / 1_000_000) > 1) {
            num = (num.toInt() / 1_000_000).toString().plus("m")
        } else if (Math.abs(num.toInt() / 1_000) > 1) {
            num = (num.toInt() / 1_000).toString().plus("k")
        }
    } catch (ex: Exception) {
    }

    return num
}

/**
 * Only an Activity itself is checked for being destroyed or finishing. Any other non-null context,
 * such as a wrapper around an Activity, counts as alive.
 */
fun isContextAlive(context: Context?): Boolean {
    if (context == null) return false
    if (context is Activity) {
        val activity = context
        if (activity.isDestroyed || activity.isFinishing) {
            return false
        }
    }
    return true
}

@BindingAdapter(value = ["imageUrl", "vto", "blur"], requireAll =false)
fun bindImageUrl(imageView: AppCompatImageView, url: String?, blur: Boolean?) {
    // A null URL leaves whatever image the view already shows.
    if (url == null) return
    if(imageView.context==null) return
    if (!isContextAlive(imageView.context)) return
    // The load runs later from the view's message queue, which is why loadImageInto checks the
    // context a second time.
    imageView.post { loadImageInto(imageView, url, blur == true, skipCache = false) }
}

 fun loadImage(
    imageView: AppCompatImageView,
    url: String?
) {
    // Goes through the same checks and post as the binding adapter, with blur off.
    bindImageUrl(imageView,url,false);
}

@BindingAdapter(value = ["imageUrlSkipCache","vto", "blur"], requireAll =false)
fun bindImageUrlSkipCache(imageView: AppCompatImageView, url: String?) {
    if (url == null) return
    if(imageView.context==null) return
    if (!isContextAlive(imageView.context)) return
    // Cached copies are bypassed and no blur is applied.
    imageView.post { loadImageInto(imageView, url, blur = false, skipCache = true) }
}


/**
 * Loads url into imageView with Glide, unless the view's Activity has gone meanwhile. blur shows a
 * blurred copy; skipCache always fetches the image afresh.
 */
private fun loadImageInto(imageView: AppCompatImageView, url: String, blur: Boolean, skipCache: Boolean) {
    if (!isContextAlive(imageView.context)) return
    // Glide.with(imageView) ties the request to the view's host lifecycle. into() replaces any
    // earlier request on the same view, so rapid rebinds end with the last URL.
    var request = Glide.with(imageView).load(url)
    if (skipCache) {
        request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    if (blur) {
        request = request.transform(DownscaleBlur())
    }
    request.into(imageView)
}

/**
 * Blurs by shrinking the image to a sixteenth of its size and stretching it back with filtering.
 */
private class DownscaleBlur : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A 1600×1200 bitmap shrinks to 100×75 and is scaled back to 1600×1200. max(1, …) keeps
        // images under 16 px at one pixel or more. The result ignores outWidth and outHeight and
        // keeps the source size.
        val small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.width / 16),
            Math.max(1, toTransform.height / 16), true)
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The constant id keys Glide's disk cache for transformed results. With equals and
        // hashCode, it makes every instance count as the same transformation.
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is DownscaleBlur

    override fun hashCode() = ID.hashCode()

    companion object {
        private const val ID = "app.binding.adapter.DownscaleBlur"
    }
}

/**
 * Call this only after show(): before that, getButton returns null, and the resulting exception is
 * caught and only logged.
 */
fun AlertDialog.tintDialogButtons() {
    try {
        // Get the buttons and change their color
        getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(context, R.color.indigo)
        )

        getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(context, R.color.indigo)
        )
    } catch (e: Exception) {
        Log.e("AlertDialog",e.localizedMessage)
    }
}



fun AppCompatTextView.linkText(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)

    var startIndexOfLink = -1
    // Each search starts just past the previous match, so links must be passed in order of
    // appearance. A missing link resets the index to -1, so the next search starts from 0. For
    // "Terms and Privacy", "Terms" is found at 0 and "Privacy" at 10.
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // The cast holds because the text is set as SPANNABLE below. Setting the selection
                // to 0 collapses the highlight the movement method leaves on the tapped link.
                Selection.setSelection((textView as TextView).text as Spannable, 0)
                textView.invalidate()
                link.second.onClick(textView)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }
        startIndexOfLink = text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink == -1) continue

        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink +
                link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The blue span is added after the clickable span over the same range, and sets the link
        // colour.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)), startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Without LinkMovementMethod, taps never reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * "world_wide" removes every "$" and "singapore" removes every "S$". Any other country removes
 * "Rp" but keeps the following space, so "Rp 10.000" becomes " 10.000".
 */
fun stripCurrencySymbol(context: Context, formattedPrice: String): String{
    return when (AppUtils.getStringPref(context, "shopping_country")) {
        "singapore" -> {
            formattedPrice.replace("S$", "")
        }
        "world_wide" -> {
            formattedPrice.replace("$", "")
        }
        else -> formattedPrice.replace("Rp", "")
    }
}

@BindingAdapter("backgroundColor")
fun bindBackgroundColor(constraintLayout: ConstraintLayout, color: String?) {
    // A malformed colour such as "#12" makes parseColor throw, and the catch falls back to white
    // just like a null colour.
    try {
        if (color!=null) {
            constraintLayout.setBackgroundColor(Color.parseColor(color))
        }else{
            constraintLayout.setBackgroundColor(ContextCompat.getColor(constraintLayout.context, R.color.white))
        }
    } catch (e: Exception) {
        constraintLayout.setBackgroundColor(ContextCompat.getColor(constraintLayout.context, R.color.white))
        e.printStackTrace()
    }
}

@BindingAdapter("materialBGColor")
fun bindMaterialBackgroundColor(
    view: MaterialCardView,
    color: Int
) {
    // Reuses the RGB path, so the alpha byte of color is dropped.
    bindColorViewStateRgb(view, color)
}

@BindingAdapter("materialBorderColor")
fun bindMaterialBorderColor(
    view: MaterialCardView,
    color: Int
) {
    // Unlike the background adapter, the stroke uses the colour int as given, alpha included.
    view.setStrokeColor(color)
}

@BindingAdapter("colorViewState")
fun bindColorViewStateButton(
    view: AppCompatButton,
    color: ColorResource?
) {
    // A null ColorResource leaves the current text colour.
    color?.let {
        view.setTextColor(ContextCompat.getColor(view.context, it.resId))
    }
}

@BindingAdapter("colorViewState")
fun bindColorViewStateText(
    view: AppCompatTextView,
    color: ColorResource?
) {
    color?.let {
        view.setTextColor(ContextCompat.getColor(view.context, it.resId))
    }
}


@BindingAdapter("colorList")
fun bindColorStrip1List(
    colorStrip: ColorStrip1,
    colors: List<ProductVariant>?
) {
    // A variant with no name is passed with an empty label.
    colors?.let {
        colorStrip.setColors(
            it.map { size ->
                ColorStrip1.Color1(size.name ?: "", size)
            }
        )
    }
}

@BindingAdapter(value = ["colorList","colorSize"],requireAll = false)
fun bindColorList(
    colorStrip: ColorStrip,
    colors: List<ProductVariant>?,
    productSize: ProductSize?
) {
    // A missing frameImage becomes an empty string. productSize may be null because requireAll is
    // false.
    colors?.let {
        colorStrip.setColors(
            it.map { size ->
                ColorStrip.Color(size.frameImage ?: "", size)
            },productSize
        )
    }
}

@BindingAdapter("countInK")
fun bindCountInK(
    view: AppCompatTextView,
    count: Int?
) {
    // A null count shows "0" without calling formatCount.
    view.text = count?.let { AppUtils.formatCount(it) }?:"0"
}

@BindingAdapter("date")
fun bindDate(
    view: AppCompatTextView,
    value: DateValue?
) {

    // A null DateValue clears the text.
    view.text = value?.let {
        AppUtils.convertDate(it.value,it.inFormat,it.outFormat)
    }?:""
}

@BindingAdapter("distance")
fun bindDistance(
    view: AppCompatTextView,
    value: Float?
) {

    // Kotlin's Float formatting is used, so 2.5f shows "2.5 km" and 3f shows "3.0 km".
    view.text = value?.let {
        "$value km"
    }?:"0 km"
}

@BindingAdapter("drawableViewState")
fun bindDrawableViewStateButton(
    view: AppCompatButton,
    image: ImageSource?
) {
    image?.let {
        // The drawable replaces the whole background, not just an icon.
        view.background = ContextCompat.getDrawable(view.context, it.resId)
    }
}

@BindingAdapter("drawableViewState")
fun bindDrawableViewStateImage(
    view: AppCompatImageView,
    image: ImageSource?
) {
    image?.let {
        view.setImageResource(it.resId)
    }
}

@BindingAdapter("drawableViewState")
fun bindDrawableViewStateText(
    view: AppCompatTextView,
    image: ImageSource?
) {
    image?.let {
        view.background = ContextCompat.getDrawable(view.context, it.resId)
    }
}

@BindingAdapter("expanded")
fun bindExpanded(
    expandableLayout: ExpandableLayout,
    expanded: Boolean
) {
    expandableLayout.setExpanded(expanded)
}

@BindingAdapter("items")
fun <T> bindItemsRecycler(view: RecyclerView, list: List<T>?) {

    // The adapter must already be set on the view; a null or other adapter throws. A null list is
    // passed on as an empty list. The cast does not check element types at run time.
    when (val adapter = view.adapter) {
        is ListConsumer<*> -> @Suppress("UNCHECKED_CAST") (adapter as ListConsumer<T>).updateItems(list ?: mutableListOf())
        else -> throw  IllegalStateException("Your adapter should implement BindableAdapter")
    }
}

@BindingAdapter("items")
fun <T> bindItemsPager(view: ViewPager2, list: List<T>?) {

    // ListConsumer takes a non-null list, so a null list is passed on as empty here too.
    when (val adapter = view.adapter) {
        is ListConsumer<*> -> @Suppress("UNCHECKED_CAST") (adapter as ListConsumer<T>).updateItems(list ?: mutableListOf())
        else -> throw  IllegalStateException("Your adapter should implement BindableAdapter")
    }
}



@BindingAdapter("nColors")
fun bindNColors(
    view: AppCompatTextView,
    count: Int
) {
    // Only 1 uses the singular string. Other counts, including 0, are passed raw to n_colors
    // without formatCount.
    view.text = if (count == 1) {
        view.context.resources.getString(R.string.one_color)
    } else {
        view.context.resources.getString(R.string.n_colors, count)
    }
}
