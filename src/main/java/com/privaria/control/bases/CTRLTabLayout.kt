/*
 * Tab layout that splits the measured width among its tabs and restyles the tab labels as the
 * selection changes. Every listener added is wrapped, so after the caller's callback runs, labels
 * with id tab_text become bold or regular. A map from each original listener to its wrapper lets
 * removal find the registered wrapper.
 */
package com.privaria.control.bases

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.privaria.control.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

class CTRLTabLayout : TabLayout {

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)


	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Child 0 is taken as the strip holding the tab views; if it is absent, childCount becomes
		// -1 and the widths are left alone.
		val tabLayout = getChildAt(0) as? ViewGroup
		val childCount = tabLayout?.childCount ?: -1
		if (childCount > 0) {
			val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
			val tabWidth = parentWidth / childCount
			// Leftover pixels go one each to the first tabs: a width of 1000 over 3 tabs gives
			// 334, 333 and 333.
			var remainingWidth = parentWidth % childCount
			tabLayout?.let {
				for (i in 0 until it.childCount) {
					val tabView = it.getChildAt(i)
					if (remainingWidth > 0) {
						tabView.minimumWidth = tabWidth + 1
						remainingWidth--
					} else {
						tabView.minimumWidth = tabWidth
					}
				}
			}
		}
		// Runs after the minimum widths are set, so this measure pass uses them.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}


	private val wrappedListeners =
		mutableMapOf<TabLayout.OnTabSelectedListener, TabLayout.OnTabSelectedListener>()

	override fun addOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
		val wrapper = object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: Tab) {
				listener.onTabSelected(tab)
				updateTabTextStyles() // Update styles when a tab is selected
			}

			override fun onTabUnselected(tab: Tab) {
				listener.onTabUnselected(tab)
				updateTabTextStyles() // Update styles when a tab is unselected
			}

			override fun onTabReselected(tab: Tab) {
				listener.onTabReselected(tab)
				updateTabTextStyles() // Update styles when a tab is reselected
			}
		}
		// Adding the same listener twice swaps out the old wrapper instead of registering two.
		wrappedListeners.remove(listener)?.let { super.removeOnTabSelectedListener(it) }
		wrappedListeners[listener] = wrapper
		super.addOnTabSelectedListener(wrapper)
	}

	override fun removeOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
		// Listeners that were never wrapped are removed as given.
		super.removeOnTabSelectedListener(wrappedListeners.remove(listener) ?: listener)
	}

	/**
	 * Labels are restyled only through wrapped listeners, so with none registered they never
	 * change.
	 */
	private fun updateTabTextStyles() {
		val tabLayout = getChildAt(0) as? ViewGroup
		tabLayout?.let {
			for (i in 0 until it.childCount) {
				val tabView = it.getChildAt(i)
				val tab = tabView.findViewById<MaterialTextView>(R.id.tab_text)
				val textStyle = if (isSelectedTab(i)) {
					R.style.RobotoBold12Black
				} else {
					R.style.RobotoReg12Black
				}
				tab?.setTextAppearance(textStyle)
			}
		}
	}

	private fun isSelectedTab(index: Int): Boolean {
		// With no selection, getTabAt(-1) returns null, so every label gets the regular style.
		return getTabAt(selectedTabPosition)?.position == index
	}
}
