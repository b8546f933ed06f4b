/*
 * Mutable point with a radius and an angle; x and y default to zero.
 */
package com.brivaza.android.fabmenu.radial

data class CirclePoint(var x: Float = 0f, var y: Float = 0f, var radius: Float, var angle: Double)
