package com.brivaza.android.fabmenu.linear

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import com.brivaza.android.fabmenu.Util.dpToPx
import com.brivaza.android.fabmenu.fab.FloatingActionButton
import com.brivaza.android.fabmenu.radial.CirclePoint
import com.privaria.fabmenu.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * A FAB menu: its own round [menuButton] and, as children in the layout, the FloatingActionButtons
 * of the menu items. Tapping the menu button opens the menu (the items come out of it) or closes
 * it (they go back in and are hidden). Items set to GONE are left out of the menu.
 *
 * Attributes (styleable AdvancedFabMenu): menu_icon and menu_colorNormal style the menu button;
 * menu_type is linear (items stacked above the button, the first child nearest) or radial (items
 * on an arc around the button from menu_radial_angleOffset over menu_radial_layoutAngle degrees,
 * counted anticlockwise from the right, the first child first); menu_button_spacing is the gap
 * between buttons.
 *
 * The view is as large as the open menu and keeps the menu button at its bottom (linear) or at the
 * centre of the arc (radial); taps outside the shown buttons pass through it.
 */
class AdvancedFabMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * The menu button is a child of this view like the items, so every pass over the children has
     * to leave it out.
     */
    val menuButton = FloatingActionButton(context)

    /**
     * This flips when open or close starts, before any animation ends, so a second tap during an
     * animation reverses it.
     */
    var isOpened = false
        private set

    private val isRadial: Boolean
    private val spacing: Float
    private val layoutAngle: Float
    private val angleOffset: Float

    /**
     * Centre of each item relative to the menu button's centre, from the last measure.
     */
    private var itemPoints: List<CirclePoint> = emptyList()

    /**
     * Centre of the menu button in this view, from the last measure.
     */
    private var buttonCenterX = 0f
    private var buttonCenterY = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AdvancedFabMenu, defStyleAttr, 0)
        try {
            isRadial = a.getInt(R.styleable.AdvancedFabMenu_menu_type, TYPE_LINEAR) == TYPE_RADIAL
            spacing = a.getDimension(R.styleable.AdvancedFabMenu_menu_button_spacing, dpToPx(DEFAULT_SPACING_DP))
            layoutAngle = a.getFloat(R.styleable.AdvancedFabMenu_menu_radial_layoutAngle, DEFAULT_LAYOUT_ANGLE)
            angleOffset = a.getFloat(R.styleable.AdvancedFabMenu_menu_radial_angleOffset, DEFAULT_ANGLE_OFFSET)
            a.getDrawable(R.styleable.AdvancedFabMenu_menu_icon)?.let { menuButton.setImageDrawable(it) }
            if (a.hasValue(R.styleable.AdvancedFabMenu_menu_colorNormal)) {
                menuButton.backgroundTintList =
                    ColorStateList.valueOf(a.getColor(R.styleable.AdvancedFabMenu_menu_colorNormal, 0))
            }
        } finally {
            a.recycle()
        }
        clipChildren = false
        menuButton.setOnClickListener { if (isOpened) close(true) else open(true) }
        // It is added before the inflated children, so it stays the first child until
        // onFinishInflate moves it to the front.
        addView(menuButton)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The menu button is drawn over the items that come out of it; the menu starts closed.
        bringChildToFront(menuButton)
        submenuItems().forEach { it.visibility = View.INVISIBLE }
    }

    fun open(animate: Boolean) {
        // Opening an open menu does nothing, and closing a closed one does nothing either.
        if (isOpened) return
        isOpened = true
        submenuItems().forEachIndexed { index, item ->
            val point = itemPoints.getOrNull(index) ?: return@forEachIndexed
            // This stops a close that is still running. Its end action does not run on cancel, and
            // it checks isOpened anyway.
            item.animate().cancel()
            item.visibility = View.VISIBLE
            if (animate) {
                // Layout places each item at the button centre plus its point, so this translation
                // starts the item over the menu button.
                item.translationX = -point.x
                item.translationY = -point.y
                item.alpha = 0f
                item.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(ANIMATION_MS).start()
            } else {
                item.translationX = 0f
                item.translationY = 0f
                item.alpha = 1f
            }
        }
    }

    fun close(animate: Boolean) {
        if (!isOpened) return
        isOpened = false
        submenuItems().forEachIndexed { index, item ->
            val point = itemPoints.getOrNull(index)
            item.animate().cancel()
            // Items that are already hidden, or that have no point, are hidden at once instead of
            // animating.
            if (animate && point != null && item.visibility == View.VISIBLE) {
                item.animate().translationX(-point.x).translationY(-point.y).alpha(0f).setDuration(ANIMATION_MS)
                    .withEndAction { if (!isOpened) item.visibility = View.INVISIBLE }
                    .start()
            } else {
                item.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The menu items: FloatingActionButton children that are not GONE, in layout order.
     */
    private fun submenuItems(): List<View> =
        children.filter(AdvancedFabMenuGetChildPosForRadialSubmenuItemsClosure).filter { it !== menuButton }.toList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children measure at their own size, whatever room this view is given.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        children.forEach { it.measure(unspecified, unspecified) }
        val items = submenuItems()
        // The points are recomputed on every measure; point i belongs to the i-th entry of
        // submenuItems().
        itemPoints = if (isRadial) radialPoints(items) else linearPoints(items)

        // Bounds of all buttons around the menu button's centre.
        var left = -menuButton.measuredWidth / 2f
        var right = -left
        var top = -menuButton.measuredHeight / 2f
        var bottom = -top
        // zip stops at the shorter list, so an item without a point does not widen the bounds.
        items.zip(itemPoints).forEach { (item, p) ->
            left = minOf(left, p.x - item.measuredWidth / 2f)
            right = maxOf(right, p.x + item.measuredWidth / 2f)
            top = minOf(top, p.y - item.measuredHeight / 2f)
            bottom = maxOf(bottom, p.y + item.measuredHeight / 2f)
        }
        val width = resolveSize((right - left).toInt() + paddingLeft + paddingRight, widthMeasureSpec)
        // Linear example at density 2.0 with no padding: a 112px button and one 112px item with
        // 32px spacing put the item centre at y -144. That gives top -200, bottom 56 and height
        // 256.
        val height = resolveSize((bottom - top).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        // Any extra room goes to the left and above, so the menu button stays at the bottom right
        // of the buttons' bounds.
        buttonCenterX = width - paddingRight - right
        buttonCenterY = height - paddingBottom - bottom
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The l, t, r and b arguments are not used; every position comes from the last measure.
        menuButton.layoutCentered(buttonCenterX, buttonCenterY)
        submenuItems().zip(itemPoints).forEach { (item, p) ->
            item.layoutCentered(buttonCenterX + p.x, buttonCenterY + p.y)
        }
    }

    private fun View.layoutCentered(centerX: Float, centerY: Float) {
        val left = (centerX - measuredWidth / 2f).toInt()
        val top = (centerY - measuredHeight / 2f).toInt()
        layout(left, top, left + measuredWidth, top + measuredHeight)
    }

    /**
     * Items stacked upwards from the menu button, [spacing] apart.
     */
    private fun linearPoints(items: List<View>): List<CirclePoint> {
        // edge is the top of the last button placed, starting with the menu button's own top.
        var edge = -menuButton.measuredHeight / 2f
        return items.map { item ->
            val y = edge - spacing - item.measuredHeight / 2f
            edge = y - item.measuredHeight / 2f
            // The item sits straight up from the button; the radius is the distance to its centre.
            CirclePoint(0f, y, radius = -y, angle = PI / 2)
        }
    }

    /**
     * Items on an arc around the menu button, spread evenly over [layoutAngle] from
     * [angleOffset]; the radius keeps [spacing] between the menu button and the items and, along
     * the arc, between neighbours.
     */
    private fun radialPoints(items: List<View>): List<CirclePoint> {
        if (items.isEmpty()) return emptyList()
        // The largest side of any item sizes every slot, so items of mixed sizes keep their
        // spacing.
        val itemSize = items.maxOf { max(it.measuredWidth, it.measuredHeight) }.toFloat()
        val span = Math.toRadians(layoutAngle.toDouble())
        val step = if (items.size > 1) span / (items.size - 1) else 0.0
        val aroundButton = max(menuButton.measuredWidth, menuButton.measuredHeight) / 2f + spacing + itemSize / 2f
        // Neighbours lie radius times step apart along the arc, and that must reach itemSize plus
        // spacing. Three 112px items over 180 degrees with 32px spacing: step is about 1.571 and
        // 144 / 1.571 is about 92. That is below aroundButton, 56 + 32 + 56 = 144, so the radius
        // is 144.
        val betweenItems = if (step > 0) ((itemSize + spacing) / step).toFloat() else 0f
        val radius = max(aroundButton, betweenItems)
        // A single item sits at the middle of the span; with the defaults that is 90 degrees,
        // straight up.
        val start = Math.toRadians(angleOffset.toDouble()) + if (items.size > 1) 0.0 else span / 2
        return items.indices.map { i ->
            val angle = start + i * step
            // Screen y grows downwards, so an angle of 90 degrees is straight up.
            CirclePoint((radius * cos(angle)).toFloat(), (-radius * sin(angle)).toFloat(), radius, angle)
        }
    }

    companion object {
        private const val TYPE_LINEAR = 0
        private const val TYPE_RADIAL = 1
        private const val DEFAULT_SPACING_DP = 16f
        private const val DEFAULT_LAYOUT_ANGLE = 180f
        private const val DEFAULT_ANGLE_OFFSET = 0f
        private const val ANIMATION_MS = 200L
    }
}
