/*
 * Extension functions for Android views that toggle visibility, edit layout params, measure a view
 * before layout, query and link text, show snackbars, load images with Glide and shake a view.
 * Most layout helpers read `layoutParams`, cast it to the type the parent uses, change one field
 * and assign it back; the assignment is what makes the view lay itself out again. Loading
 * drawables from URLs runs on an IO coroutine in the view tree's lifecycle scope, calls the
 * blocking `urlToDrawable` for each side, then switches to the main thread to set them.
 */
package com.quabevel.monkeytechcore.extensions

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import com.quabevel.monkeytechcore.app.R
import com.quabevel.monkeytechcore.utils.viewToBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Clears focus first and then empties the editable text; a null `text` leaves the field as it is.
 */
fun EditText.onTextSubmitted() {
    clearFocus()
    text?.clear()
}

fun TextView.clear() {
    text = ""
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.topToTop(id: Int) {
    // The cast fails unless the parent is a ConstraintLayout, and the same holds for the seven
    // constraint helpers below; `id` is the id of the view to anchor to, or the parent id
    // constant.
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.topToTop = id
    layoutParams = param
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.topToBottom(id: Int) {
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.topToBottom = id
    layoutParams = param
}

fun View.bottomToTop(id: Int) {
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.bottomToTop = id
    layoutParams = param
}

fun View.bottomToBottom(id: Int) {
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.bottomToBottom = id
    layoutParams = param
}
fun View.startToStart(id: Int) {
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.startToStart = id
    layoutParams = param
}

fun View.startToEnd(id: Int) {
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.startToEnd = id
    layoutParams = param
}

fun View.endToStart(id: Int) {
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.endToStart = id
    layoutParams = param
}

fun View.endToEnd(id: Int) {
    val param = layoutParams as ConstraintLayout.LayoutParams
    param.endToEnd = id
    layoutParams = param
}

fun View.marginTop(margin: Int) {
    // The cast fails if the view has no layout params yet or its params do not carry margins; the
    // value is in pixels.
    val margins = (layoutParams as ViewGroup.MarginLayoutParams)
    margins.topMargin = margin
    layoutParams = margins
}

fun View.marginBottom(margin: Int) {
    val margins = (layoutParams as ViewGroup.MarginLayoutParams)
    margins.bottomMargin = margin
    layoutParams = margins
}

fun View.marginStart(margin: Int) {
    val margins = (layoutParams as ViewGroup.MarginLayoutParams)
    margins.marginStart = margin
    layoutParams = margins
}

fun View.marginEnd(margin: Int) {
    val margins = (layoutParams as ViewGroup.MarginLayoutParams)
    margins.marginEnd = margin
    layoutParams = margins
}

fun View.weight(weight: Float) {
    // Weight only affects layout when the parent is a LinearLayout, and the cast fails for any
    // other parent.
    val param = layoutParams as LinearLayout.LayoutParams
    param.weight = weight
    layoutParams = param
}

fun View.setWidth(width: Int) {
    // Accepts a pixel size or the MATCH_PARENT and WRAP_CONTENT constants; the view must already
    // have layout params.
    val params = layoutParams
    params.width = width
    layoutParams = params
}

fun View.setHeight(height: Int) {
    val params = layoutParams
    params.height = height
    layoutParams = params
}

fun View.setWidthAndHeight(width: Int, height: Int) {
    val params = layoutParams
    params.width = width
    params.height = height
    layoutParams = params
}

fun View.toBitmap(scale: Float = 1f): Bitmap? {
    return viewToBitmap(this, scale)
}

/**
 * Each side defaults to the current padding, so `setNewPadding(top = 8)` changes only the top and
 * keeps the other three sides.
 */
fun View.setNewPadding(
    left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) {

    setPadding(left, top, right, bottom)
}

/*    Measure View: Starts*/
private fun View.measureView() {
    // A detached view with no params is measured as MATCH_PARENT wide and WRAP_CONTENT high.
    var layoutParams = layoutParams
    if (layoutParams == null) {
        // Similar to MATCH_PARENT && WRAP_CONTENT accordingly
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Passing a parent spec of 0 makes the parent unspecified, so only a positive width gives an
    // exact spec; MATCH_PARENT and WRAP_CONTENT both measure the content width. Height works the
    // same way: a height of 120 measures as 120, otherwise the content height is used.
    measure(ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width), if (layoutParams.height > 0) View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY) else View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED))
}

/**
 * Measures on demand, so it works before the first layout pass; it overwrites the measured size
 * until the next layout.
 */
fun View.getViewHeight(): Int {
    measureView()
    return measuredHeight
}

fun View.getViewWidth(): Int {
    measureView()
    return measuredWidth
}
/*    Measure View: Ends*/

/*    Text View Extensions: Starts*/
fun TextView.getTextString(): String = text.toString()

fun TextView.getTextLength(): Int = text.length

fun TextView.isTextEmpty(): Boolean = text.isEmpty()

fun TextView.isTextNullOrEmpty(): Boolean = text.isNullOrEmpty()

fun TextView.isTextNotEmpty(): Boolean = !isTextEmpty()

/**
 * Whitespace counts as blank, so "  " is blank but not empty.
 */
fun TextView.isTextBlank(): Boolean = text.isBlank()

fun TextView.isTextNullOrBlank(): Boolean = text.isNullOrBlank()

fun TextView.isTextNotBlank(): Boolean = text.isNotBlank()

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)

    // Each search starts one character after the previous match, so link texts must appear in the
    // same order as the pairs. For "Terms and Privacy" the link "Terms" spans 0..5 and "Privacy"
    // spans 10..17.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                link.second.onClick(view)
            }

            // Left empty, so the link keeps the normal text colour and gets no underline.
            override fun updateDrawState(textPaint: TextPaint) {
            }
        }
        // Every link text must occur after the previous match; if it does not, `indexOf` gives -1
        // and `setSpan` throws.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without a LinkMovementMethod, taps never reach the ClickableSpan.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
/*    Text View Extensions: Ends*/

fun View.showSnack(id: Int) {
    Snackbar.make(this, id, Snackbar.LENGTH_LONG).show()
}

fun View.showUpSnack(id: Int) {
    // `id` is a string resource shown for LENGTH_LONG.
    val snackBar = Snackbar.make(this, id, Snackbar.LENGTH_LONG)
    val snackView = snackBar.view
    // The cast works only when the snackbar ends up inside a CoordinatorLayout; TOP gravity then
    // shows it at the top of that layout.
    val param = snackView.layoutParams as CoordinatorLayout.LayoutParams
    param.gravity = Gravity.TOP
    snackView.layoutParams = param
    snackBar.show()
}

/**
 * `src` is passed to Glide as is. The placeholder is shown both while loading and on error. DATA
 * caches the fetched source data, and `circleCrop` is added only for round images.
 */
fun ImageView.loadImage(
    src: Any?,
    placeholder: Int = R.drawable.ic_placeolder_oval,
    shouldRoundImg: Boolean = false) {

    if (shouldRoundImg) {
        Glide.with(this).load(src).placeholder(placeholder).error(placeholder).diskCacheStrategy(
            DiskCacheStrategy.DATA).circleCrop().into(this)
    } else {
        Glide.with(this).load(src).placeholder(placeholder).error(placeholder).diskCacheStrategy(
            DiskCacheStrategy.DATA).into(this)
    }
}

/**
 * A resource id of 0 leaves that side with no drawable.
 */
fun TextView.loadDrawableIntoTextView(@DrawableRes startRes: Int = 0,
                                      @DrawableRes topRes: Int = 0,
                                      @DrawableRes endRes: Int = 0,
                                      @DrawableRes bottomRes: Int = 0) {

    setCompoundDrawablesWithIntrinsicBounds(startRes, topRes, endRes, bottomRes)
}

fun TextView.loadDrawableIntoTextView(placeholderUrl: String? = null,
                                      @DrawableRes placeholderResId: Int? = null,
                                      startUrl: String? = null,
                                      topUrl: String? = null,
                                      endUrl: String? = null,
                                      bottomUrl: String? = null) {

    // If no lifecycle owner is found, nothing is loaded; the coroutine is cancelled along with
    // that lifecycle.
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
        // The placeholder URL is resolved first and then passed as the fallback for each side; the
        // loads run one after another because each call blocks.
        val placeholder = urlToDrawable(context, imageUrl = placeholderUrl)
        val start = urlToDrawable(context, placeholder, placeholderResId, startUrl)
        val top = urlToDrawable(context, placeholder, placeholderResId, topUrl)
        val end = urlToDrawable(context, placeholder, placeholderResId, endUrl)
        val bottom = urlToDrawable(context, placeholder, placeholderResId, bottomUrl)
        // Views may only be touched on the main thread
        withContext(Dispatchers.Main) {
            setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
        }
    }
}

/**
 * Blocks on Glide's future, so it must run off the main thread. It returns null when `imageUrl` is
 * null or a load throws, and the exception is logged.
 */
fun urlToDrawable(context: Context, placeholderDrawable: Drawable? = null, @DrawableRes placeholderRes: Int? = null, imageUrl: String? = null): Drawable? {
    var drawable: Drawable? = null
    try {
        if (imageUrl != null) {

            // A load with the resource placeholder is tried first and returned when non-null. An
            // exception from `get()` goes straight to the catch, so the second load is not tried.
            if (placeholderRes != null) {
                drawable = Glide.with(context).load(imageUrl).placeholder(placeholderRes).diskCacheStrategy(
                    DiskCacheStrategy.DATA).submit().get()

                if (drawable != null) return drawable
            }

            drawable = Glide.with(context).load(imageUrl).placeholder(placeholderDrawable).diskCacheStrategy(
                DiskCacheStrategy.DATA).submit().get()
        }
    } catch (e: Exception) {
        Log.e("GlideException", e.toString())
    }
    return drawable
}

fun View.shakeView() {
    // Offsets in pixels swing left and right with shrinking amplitude (30, 15, 5) and end back at
    // 0 over 500 ms, playing once.
    val animator = ObjectAnimator.ofFloat(
        this,
        "translationX",
        0f, -30f, 30f, -15f, 15f, -5f, 5f, 0f
    ).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        repeatCount = 0
    }
    animator.start()
}

/**
 * Any state other than VISIBLE, whether GONE or INVISIBLE, becomes VISIBLE; the view is returned
 * so calls can be chained.
 */
inline fun View.toggleGoneToVisible() = apply {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

inline fun View.toggleInvisibleToVisible() = apply {
    visibility = if (visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
}
