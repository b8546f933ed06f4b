/*
 * A FrameLayout that shows an integer counter between plus and minus buttons, and keeps
 * currentCounterValue and the displayed text in step. Construction inflates the layout, wires both
 * click listeners, and then styles the view from each MTCustomCounter attribute that is present.
 * Each press checks the counter against minimumAmount or maximumAmount, which callers set after
 * construction. A press in range changes the value by one, rewrites the text and calls the
 * matching callback; a press out of range calls shakeView on the root and then the invalid
 * callback. Both bounds start at 0, so every press is out of range until the bounds are set.
 */
package com.quabevel.monkeytechcore.custom_views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.quabevel.monkeytechcore.app.R
import com.quabevel.monkeytechcore.app.databinding.MtCustomButtonCounterBinding
import com.quabevel.monkeytechcore.extensions.shakeView

open class MTCustomButtonCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init; every other method reaches the views through it.
     */
    private lateinit var binding: MtCustomButtonCounterBinding
    /**
     * Optional callbacks, each run after its press is handled; a null one means the press only
     * updates or shakes the view.
     */
    private var onPlusClicked: (() -> Unit)? = null
    private var onMinusClicked: (() -> Unit)? = null
    private var onInvalidPlusClicked: (() -> Unit)? = null
    private var onInvalidMinusClicked: (() -> Unit)? = null
    /**
     * Never reassigned, so the starting value and the starting text are both 0.
     */
    private var initialCounterValue: Int = 0
    /**
     * Inclusive bounds: minus works while the value is above minimumAmount and plus while it is
     * below maximumAmount, so a value that starts inside the range stays inside it.
     */
    private var minimumAmount: Int = 0
    private var maximumAmount: Int = 0
    /**
     * The bound checks read this value, and the text view mirrors it, except after setCurrentValue
     * writes the caller's string as given.
     */
    private var currentCounterValue: Int = 0

    companion object {
        private const val TAG = "CustomCounterTAG"
    }

    /**
     * Kotlin runs the property initializers above before this block, in declaration order, so the
     * listeners start with the default field values.
     */
    init {
        // Inflating with attachToParent true adds the inflated views as children of this
        // FrameLayout.
        binding= MtCustomButtonCounterBinding.inflate(LayoutInflater.from(context), this, true)
        currentCounterValue = initialCounterValue
        initUi(attrs)
    }

    private fun initUi(attrs: AttributeSet?) {
        with(binding) {
            customButtonCounterPlus.setOnClickListener {
                // Example: with min 0, max 3 and value 2, a press gives 3 and calls onPlusClicked;
                // at 3 the next press shakes and calls onInvalidPlusClicked instead.
                if (currentCounterValue < maximumAmount) {
                    currentCounterValue += 1
                    customButtonCounterTextValue.text = currentCounterValue.toString()
                    // This runs after the text update, so a callback that reads getCounterValue
                    // sees the new value.
                    onPlusClicked?.invoke()
                } else {
                    root.shakeView()
                    onInvalidPlusClicked?.invoke()
                }
            }

            customButtonCounterMinus.setOnClickListener {
                // This mirrors plus. With the default bounds of 0 and a value of 0, a press shakes
                // the view and calls onInvalidMinusClicked.
                if (currentCounterValue > minimumAmount) {
                    currentCounterValue -= 1
                    customButtonCounterTextValue.text = currentCounterValue.toString()
                    onMinusClicked?.invoke()
                } else {
                    root.shakeView()
                    onInvalidMinusClicked?.invoke()
                }
            }

            //start value
            customButtonCounterTextValue.text = initialCounterValue.toString()

            // Styling runs only when attributes are supplied, as for a view inflated from XML; a
            // view created in code keeps the layout's look.
            attrs?.let {
                // run makes the TypedArray the receiver, so each setter receives it as this and
                // recycle() applies to it.
                context.obtainStyledAttributes(it, R.styleable.MTCustomCounter).run {

                    //radius
                    setRadiusBorders(this)

                    //background color
                    setBackgroundColor(this)

                    //plus icon
                    setPlusIcon(this)

                    //minus icon
                    setMinusIcon(this)

                    //text size
                    setTextSize(this)

                    //text color
                    setTextColor(this)

                    //is bold
                    setTextBold(this)

                    // Recycled only after every setter has read it; the array must not be read
                    // after this.
                    recycle()
                }
            }
        }
    }

    /**
     * Reads the radius as a raw float and uses it as the corner radius, in pixels, of a new
     * GradientDrawable that replaces the root background.
     */
    private fun setRadiusBorders(styledAttributes: TypedArray) {
        if (styledAttributes.hasValue(R.styleable.MTCustomCounter_MTborderRadius)) {
            val radius =
                styledAttributes.getFloat(R.styleable.MTCustomCounter_MTborderRadius, 0F)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = radius
            binding.root.background = gradientDrawable
        }
    }

    private fun setBackgroundColor(styledAttributes: TypedArray) {
        if (styledAttributes.hasValue(R.styleable.MTCustomCounter_MTbackgroundColor)) {
            val color =
                styledAttributes.getColor(
                    R.styleable.MTCustomCounter_MTbackgroundColor,
                    ContextCompat.getColor(context, R.color.white)
                )
            // This is applied to the root, the same view that the radius step set its drawable on.
            binding.root.setBackgroundColor(color)
        }
    }

    /**
     * If the drawable cannot be loaded, the exception is logged under TAG and the button keeps its
     * current background.
     */
    private fun setPlusIcon(styledAttributes: TypedArray) {
        if (styledAttributes.hasValue(R.styleable.MTCustomCounter_MTplusIcon)) {
            val drawableResource =
                styledAttributes.getResourceId(R.styleable.MTCustomCounter_MTplusIcon, -1)

            try {
                binding.customButtonCounterPlus.setBackgroundResource(drawableResource)
            } catch (ex: Exception) {
                Log.e(TAG, ex.toString())
            }
        }
    }

    /**
     * Same handling as the plus icon, applied to the minus button.
     */
    private fun setMinusIcon(styledAttributes: TypedArray) {
        if (styledAttributes.hasValue(R.styleable.MTCustomCounter_MTminusIcon)) {
            val drawableResource =
                styledAttributes.getResourceId(R.styleable.MTCustomCounter_MTminusIcon, -1)

            try {
                binding.customButtonCounterMinus.setBackgroundResource(drawableResource)
            } catch (ex: Exception) {
                Log.e(TAG, ex.toString())
            }
        }
    }

    private fun setTextSize(styledAttributes: TypedArray) {
        if (styledAttributes.hasValue(R.styleable.MTCustomCounter_MTtextSize)) {
            // TextView.textSize is in sp, so an attribute value of 13 gives 13sp text.
            val size = styledAttributes.getFloat(R.styleable.MTCustomCounter_MTtextSize, 13F)
            binding.customButtonCounterTextValue.textSize = size
        }
    }

    private fun setTextColor(styledAttributes: TypedArray) {
        if (styledAttributes.hasValue(R.styleable.MTCustomCounter_MTtextColor)) {
            val color = styledAttributes.getColor(
                R.styleable.MTCustomCounter_MTtextColor,
                ContextCompat.getColor(context, R.color.blackTextColor)
            )
            // The fallback color is passed only to getColor, and that call runs only after
            // hasValue has found the attribute.
            binding.customButtonCounterTextValue.setTextColor(color)
        }
    }

    private fun setTextBold(styledAttributes: TypedArray) {
        if (styledAttributes.hasValue(R.styleable.MTCustomCounter_MTisTextBold)) {
            val isBoldText =
                styledAttributes.getBoolean(R.styleable.MTCustomCounter_MTisTextBold, false)
            // A false value sets Typeface.DEFAULT rather than keeping the typeface from the
            // layout.
            val typeface = if (isBoldText) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.DEFAULT
            }
            binding.customButtonCounterTextValue.setTypeface(typeface)

        }
    }

    /**
     * Used to customize the functionality of the buttons.
     */

    fun setPlusButtonFunction(plusFunction: () -> Unit) {
        // Replaces any earlier callback, so only one handler per event is kept.
        this.onPlusClicked = plusFunction
    }

    fun setMinusButtonFunction(minusFunction: () -> Unit) {
        this.onMinusClicked = minusFunction
    }

    fun setInvalidPlusButtonFunction(invalidPlusFunction: () -> Unit) {
        this.onInvalidPlusClicked = invalidPlusFunction
    }

    fun setInvalidMinusButtonFunction(invalidMinusFunction: () -> Unit) {
        this.onInvalidMinusClicked = invalidMinusFunction
    }

    /**
     * Takes effect on the next press only; a current value already outside the new range stays
     * until a press moves it.
     */
    fun setMinimumAmount(minimum: Int) {
        minimumAmount = minimum
    }

    fun setMaximumAmount(maximum: Int) {
        maximumAmount = maximum
    }

    /**
     * Example: "5" sets the counter to 5 and shows "5"; "007" shows "007" with a counter of 7
     * until the next press rewrites it as "8" or "6"; "abc", or a number beyond Int range, changes
     * nothing.
     */
    fun setCurrentValue(value: String) {
        value.toIntOrNull().let {
            if (it != null) {
                binding.customButtonCounterTextValue.text = value
                currentCounterValue = it
            }
        }
    }

    /**
     * Returns the displayed text, not currentCounterValue, so it gives back a string passed to
     * setCurrentValue exactly as it was passed.
     */
    fun getCounterValue(): String {
        return binding.customButtonCounterTextValue.text.toString()
    }
}
