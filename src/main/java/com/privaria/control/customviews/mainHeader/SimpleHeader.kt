/*
 * Header bar with a title, an optional subtitle, a status view, a refresh button and a menu
 * button, whose clicks go to a single optional listener. Construction inflates the layout, applies
 * XML attributes over the default look and wires both buttons. Afterwards, callers set text and
 * status directly or switch to a preset layout with updateUi. Changes stack, as each method only
 * touches the views it names.
 */
package com.privaria.control.customviews.mainHeader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.R
import com.privaria.control.databinding.SimpleHeaderBinding
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class SimpleHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SimpleHeaderBinding = SimpleHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setSimpleHeaderListener is called, so clicks before then are dropped.
     */
    private var listener: SimpleHeaderListener? = null
    /**
     * Runs after binding is initialised, since Kotlin runs property initialisers and init blocks
     * in the order they are written.
     */
    init {
        initUi(attrs)
        initListeners()
    }

    fun setSimpleHeaderListener(listener: SimpleHeaderListener) {
        MTLogger.s("setMainHeaderListener: $listener")
        this.listener = listener
    }

    /**
     * Both lines are hidden first, so passing null for either one leaves it hidden rather than
     * showing old text.
     */
    fun setHeaderText(title: String? = null, subtitle: String? = null) {
        binding.simpleHeaderTitle.gone()
        binding.simpleHeaderSubtitle.gone()

        title?.let {
            binding.simpleHeaderTitle.show()
            binding.simpleHeaderTitle.text = it
        }

        subtitle?.let {
            binding.simpleHeaderSubtitle.text = it
            binding.simpleHeaderSubtitle.show()
        }
    }

    fun setHeaderStatus(status: EnumStatus?) {
        binding.simpleHeaderStatus.setStatus(status)
        binding.simpleHeaderStatus.show()
    }

    private fun initUi(attrs: AttributeSet?) {
        setDefaultUi()

        // Attributes are read from the MainHeader styleable, and both default to false. Since
        // setDefaultUi already shows the refresh button, only a true value for the back button
        // changes anything here. The typed array is recycled once read.
        context.obtainStyledAttributes(attrs, R.styleable.MainHeader).let {
            val showBackBtn = it.getBoolean(R.styleable.MainHeader_headerShowBackBtn, false)
            val showRefreshBtn = it.getBoolean(R.styleable.MainHeader_headerShowRefreshBtn, false)
            if (showRefreshBtn) binding.simpleHeaderRefreshBtn.show()
            if (showBackBtn) binding.simpleHeaderMenuBtn.show()

            binding.simpleHeaderMenuBtn.setOnClickListener {
                listener?.onSimpleHeaderMenuClick()
            }

            it.recycle()
        }
    }

    private fun setDefaultUi() {
        MTLogger.s("MainHeader - setDefaultUi")
        binding.simpleHeaderRefreshBtn.show()
        binding.simpleHeaderMenuBtn.gone()
    }

    private fun initListeners() {
        binding.simpleHeaderRefreshBtn.setOnClickListener {
            listener?.onSimpleHeaderBtnClick()
        }
    }

    fun updateUi(type: SimpleHeaderType) {
        MTLogger.s("updateUi - type: $type")
        when (type) {
            SimpleHeaderType.DEFAULT -> { setDefaultUi() }
            // The filter icon set here is not put back by the other types, so it stays on the menu
            // button after switching away.
            SimpleHeaderType.DAILY_LOG -> {
                binding.simpleHeaderMenuBtn.show()
                binding.simpleHeaderSubtitle.gone()
                binding.simpleHeaderTitle.text = "Daily log"
                binding.simpleHeaderMenuBtn.setImageResource(R.drawable.ic_filter)
            }
            SimpleHeaderType.DOCS -> { setDefaultUi() }
            SimpleHeaderType.PLANS -> {
                binding.simpleHeaderSubtitle.show()
                binding.simpleHeaderMenuBtn.gone()
            }
            SimpleHeaderType.SINGLE_PLAN -> {
                binding.simpleHeaderSubtitle.gone()
                binding.simpleHeaderMenuBtn.gone()
            }
        }
    }

    fun shouldShowMenu(shouldShow: Boolean) {
        binding.simpleHeaderMenuBtn.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Both callbacks have empty bodies, so an implementer overrides only the ones it needs.
     */
    interface SimpleHeaderListener {
        fun onSimpleHeaderBtnClick() {}
        fun onSimpleHeaderMenuClick() {}
    }

    enum class SimpleHeaderType {
        DEFAULT,
        DAILY_LOG,
        DOCS,
        PLANS,
        SINGLE_PLAN,
    }
}
