/*
 * Builds a five-star rating row from an inflated layout, where tapping a star sets a rating from 1
 * to 5. The init block reads styled attributes once to apply the row width, star padding, star
 * image and row background. It then gives each star a click handler that calls setRate with that
 * star's position. setRate stores the value, marks every star up to it as selected and notifies
 * the registered listener.
 */
package com.quabevel.monkeytechcore.custom_views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow

import com.quabevel.monkeytechcore.app.R
import com.quabevel.monkeytechcore.app.databinding.MtStarsRatingViewBinding
import com.quabevel.monkeytechcore.utils.MTDensityUtil

class MTRating @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is nullable even though init always assigns it, so every access goes through safe
     * calls.
     */
    private var startRatingBinding: MtStarsRatingViewBinding? = null
    /**
     * Starts at 0, meaning no star is picked, and getChosenRate returns 0 until setRate runs.
     */
    private var chosenRating = 0
    private var listener: RateStarsViewListener? = null

    init {
        startRatingBinding =
            MtStarsRatingViewBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.mt_stars_rating_view, this, true))

        // Each block below runs only when the attribute is present, so views keep their layout
        // defaults otherwise.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MTRating)

        if (typedArray.hasValue(R.styleable.MTRating_android_layout_width)) {
            // Read with getLayoutDimension, so both the enum values such as match_parent or
            // wrap_content and a dimension like 120dp come through.
            val width = typedArray.getLayoutDimension(
                R.styleable.MTRating_android_layout_width, LayoutParams.MATCH_PARENT
            )
            // Only the width comes from the attribute; the height is always wrap_content.
            val layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            startRatingBinding?.mtStarsRatingLayout?.layoutParams = layoutParams
            // The weight sum of 5 is set only in this branch, so it applies only when a width was
            // given.
            startRatingBinding?.mtStarsRatingLayout?.weightSum = 5.0f
        }

        if (typedArray.hasValue(R.styleable.MTRating_android_padding)) {
            val padding =
                typedArray.getDimension(R.styleable.MTRating_android_padding, 0f)
            setPadding(padding)
        }

        if (typedArray.hasValue(R.styleable.MTRating_android_src)) {
            val src =
                typedArray.getResourceIdOrThrow(R.styleable.MTRating_android_src)
            setImageSrc(src)
        }

        if (typedArray.hasValue(R.styleable.MTRating_MTstarsBackgroundColor)) {
            // The pale_teal default is only a fallback, since this branch runs only when the
            // attribute has a value.
            val backgroundColor = typedArray.getColor(
                R.styleable.MTRating_MTstarsBackgroundColor, ContextCompat.getColor(
                    context, R.color.pale_teal
                )
            )
            setStarsLayoutBackgroundColor(backgroundColor)
        }

        // Recycling has to come after every read, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle()

        // Runs after the attribute setup, and a later setNotClickable call overwrites these
        // handlers.
        initListeners()
    }

    fun setListener(listener: RateStarsViewListener) {
        this.listener = listener
    }

    private fun initListeners() {
        startRatingBinding?.mtStarOne?.setOnClickListener {
            setRate(1)
        }
        startRatingBinding?.mtStarTwo?.setOnClickListener {
            setRate(2)
        }
        startRatingBinding?.mtStarThree?.setOnClickListener {
            setRate(3)
        }
        startRatingBinding?.mtStarFour?.setOnClickListener {
            setRate(4)
        }
        startRatingBinding?.mtStarFive?.setOnClickListener {
            setRate(5)
        }
    }

    // Replaces the rating listeners with no-op ones so taps no longer change the rate
    fun setNotClickable() {
        startRatingBinding?.mtStarOne?.setOnClickListener { }
        startRatingBinding?.mtStarTwo?.setOnClickListener {}
        startRatingBinding?.mtStarThree?.setOnClickListener {}
        startRatingBinding?.mtStarFour?.setOnClickListener {}
        startRatingBinding?.mtStarFive?.setOnClickListener {}
    }

    fun getChosenRate(): Int {
        return chosenRating
    }

    /**
     * The input is not range-checked. For example, setRate(3) selects stars 1 to 3 and clears 4
     * and 5, setRate(0) clears all of them, and setRate(7) selects all five but stores 7. Calls
     * from code still work after setNotClickable and still notify the listener.
     */
    fun setRate(starPosition: Int) {
        chosenRating = starPosition
        arrayOf(
            startRatingBinding?.mtStarOne,
            startRatingBinding?.mtStarTwo,
            startRatingBinding?.mtStarThree,
            startRatingBinding?.mtStarFour,
            startRatingBinding?.mtStarFive
        ).forEachIndexed { index, view ->
            view?.let {
                it.isSelected = index + 1 <= chosenRating
            }
        }
        // The callback carries no value, so the listener reads the rating through getChosenRate.
        listener?.onRateClick()
    }

    private fun setPadding(padding: Float) {
        // The attribute is already converted to pixels by getDimension, then truncated.
        val px = padding.toInt()
        startRatingBinding?.mtStarOne?.setPadding(px, px, px, px)
        startRatingBinding?.mtStarTwo?.setPadding(px, px, px, px)
        startRatingBinding?.mtStarThree?.setPadding(px, px, px, px)
        startRatingBinding?.mtStarFour?.setPadding(px, px, px, px)
        startRatingBinding?.mtStarFive?.setPadding(px, px, px, px)
    }

    private fun setImageSrc(drawable: Int) {
        startRatingBinding?.mtStarOne?.setImageResource(drawable)
        startRatingBinding?.mtStarTwo?.setImageResource(drawable)
        startRatingBinding?.mtStarThree?.setImageResource(drawable)
        startRatingBinding?.mtStarFour?.setImageResource(drawable)
        startRatingBinding?.mtStarFive?.setImageResource(drawable)
    }

    private fun setStarsLayoutBackgroundColor(color: Int) {
        startRatingBinding?.mtStarsRatingLayout?.setBackgroundColor(color)
    }

    /**
     * Fired on every setRate call, whether it comes from a tap or from code.
     */
    interface RateStarsViewListener {
        fun onRateClick()
    }

}
