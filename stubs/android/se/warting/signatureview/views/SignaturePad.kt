// Stand-in for the signature-view library (se.warting.signatureview, not served here): a pad that records touch strokes, draws them and returns them as a bitmap.
package se.warting.signatureview.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Each touch from down to up is one stroke, kept in a single path; a tap leaves a dot.
 */
class SignaturePad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        // One fixed width; the library varies it with stroke speed.
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private var lastX = 0f
    private var lastY = 0f
    private var listener: SignedListener? = null

    fun setOnSignedListener(listener: SignedListener) {
        this.listener = listener
    }

    fun clear() {
        path.reset()
        invalidate()
        listener?.onClear()
    }

    /**
     * The strokes drawn so far in black on white, at the pad's size.
     */
    fun getSignatureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a bottom sheet or scroll parent from taking the stroke as a drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastX = event.x
                lastY = event.y
                path.moveTo(lastX, lastY)
                path.lineTo(lastX, lastY)
                listener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) {
                    strokeTo(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                strokeTo(event.x, event.y)
                listener?.onSigning()
            }
            MotionEvent.ACTION_UP -> {
                strokeTo(event.x, event.y)
                path.lineTo(lastX, lastY)
                listener?.onSigned()
            }
            MotionEvent.ACTION_CANCEL -> {
                // The part drawn before the cancel stays on the pad.
                listener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    /** Curves through the midpoint, so fast strokes stay smooth. */
    private fun strokeTo(x: Float, y: Float) {
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
        lastX = x
        lastY = y
    }
}
