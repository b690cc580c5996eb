/*
 * Draws one digit as a split-flap card. The digit is rendered into a full-size bitmap, and its
 * upper and lower halves are copied above and below the horizontal center line. setNumber starts
 * two animators that both write rotationX. Each frame, onDraw draws the static halves and then a
 * leaf that a Camera turns about the center line by rotationX. The state field decides which of
 * currentNumber and nextNumber each part shows, and startFlip's end listener commits the new digit
 * and returns to idle. onSizeChanged must run before a flipping frame is drawn, because the leaf
 * reads flipper with !!.
 */
package com.lanbetra.relationship.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntRange
import com.lanbetra.relationship.util.DensityUtil
import kotlin.math.abs

class FlipNumberView: View {
    constructor(context: Context?): this(context, null)
    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        initPaints(context, attrs)
    }

    /**
     * These are Camera inputs for the leaf; of the three, only rotationX is written anywhere in
     * this class, by setNumber and the animators.
     */
    private var depth = 0F
    private var rotationX = 0F
    private var rotationY = 0F

    @IntRange(from = 0, to = 9)
    private var currentNumber = 0
    /**
     * This is the digit being flipped to; it becomes currentNumber only when startFlip's animator
     * ends.
     */
    private var nextNumber = 0

    private var cellWidth = 0F; private var halfHeight = 0f
    /**
     * Its angle is copied from rotationX in setNumber and at flip end; drawFlipping compares it
     * with rotationX to choose a digit.
     */
    private var flipper: FlipAngle? = null
    private var animator: ValueAnimator? = null
    private var flipAnimator: ValueAnimator? = null
    private val camera = Camera()

    private val paintLazy by lazy{ Paint() }
    private val textPaintLazy by lazy { Paint() }
    private val matrix = Matrix()

    private var upperVisible = true
    private var flipVisible = true
    private var lowerVisible = true

    /**
     * These are the values of state: stateFlipping makes the lower half show nextNumber,
     * stateFlipBack makes the upper half show it, and stateIdle hides the leaf.
     */
    private val stateFlipping = 2
    private val stateFlipBack = 3
    private val stateIdle = 4

    /**
     * Built on each access from the current size and scaleSize, so size changes and setScaleSize
     * calls are followed. Example: width 100, halfHeight 60, scale 0.9 gives
     * (10, 12, 90, 108).
     */
    private val rectInnerLazy get() = RectF(cellWidth*(1-scaleSize), halfHeight*(1-scaleSize)*2, cellWidth*scaleSize, halfHeight*scaleSize*2)
    /**
     * These are the top and bottom halves of the view, split at halfHeight; like rectInnerLazy,
     * they are rebuilt on each access.
     */
    private val outRectUpLazy get() = RectF(0f, 0f, cellWidth, halfHeight)
    private val outRectDownLazy get() = RectF(0f, halfHeight, cellWidth, halfHeight*2)

    private var state = stateIdle
    private var scaleSize = 0.9f
    private var duration = 500L
    private var textSize = DensityUtil.sp2px(34f)
    private var strokeWidth = 16f
    private var textColor = Color.parseColor("#FC3D43")
    private var fakeBold = true

    /**
     * Only the angle is kept; drawFlipping reads it through getAngle.
     */
    inner class FlipAngle {
        private var angle = 0F
        fun setBaseOffset(baseOffset: Float) {}
        fun setStartOffset(startOffset: Float) {}
        fun setSpan(span: Float) {}
        fun setTargetAngle(targetAngle: Float) {}
        fun setAngle(angle: Float) {
            this.angle = angle
        }

        fun getAngle(): Float {
            return angle
        }
    }

    private fun initFlipper() {
        flipper = FlipAngle().apply {
            setBaseOffset(0f)
            setSpan(halfHeight * 2)
            setStartOffset(0f)
            setTargetAngle(180f)
            // The value 45 stays until setNumber or the end of a flip copies rotationX into it.
            setAngle(45f)
        }
    }

    private fun drawStaticLower(canvas: Canvas) {
        if (!lowerVisible) return

        paintLazy.isAntiAlias = true
        paintLazy.isFilterBitmap = true
        // The white shadow is used only for the rounded card and is cleared before the bitmap
        // copy, so the digit is drawn without it.
        paintLazy.setShadowLayer(10.0f, 0f, 0f, Color.WHITE)
        paintLazy.color = Color.WHITE
        val outRect = outRectDownLazy
        val rectInner = rectInnerLazy

        canvas.drawRoundRect(outRect, 5f, 5f, paintLazy)
        paintLazy.clearShadowLayer()

        val fontMetrics = textPaintLazy.fontMetrics
        // This centers the text vertically on rectInner: with fontMetrics top -40 and bottom 10,
        // the baseline sits 50/2 - 10 = 15 below the center.
        val baseLine = rectInner.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom


        // The digit is laid out on a full-height bitmap so the split falls at its center; only
        // rows halfHeight to 2*halfHeight are copied into outRect.
        val tempb = Bitmap.createBitmap(cellWidth.toInt(), (halfHeight*2).toInt(), Bitmap.Config.ARGB_8888)
        Canvas(tempb).apply {
            drawText((if (state == stateFlipping) {
                nextNumber
            } else {
                currentNumber
            }).toString(), rectInner.centerX(), baseLine, textPaintLazy)
        }
        canvas.drawBitmap(tempb, Rect(0, halfHeight.toInt(), cellWidth.toInt(), (halfHeight*2).toInt()),
            outRect, paintLazy)
    }

    private fun drawFlipping(canvas: Canvas) {
        if (!flipVisible) return

        canvas.save()

        matrix.reset()
        // Camera save and restore keep its state from building up across frames; getMatrix takes
        // the turn about the X axis.
        camera.apply {
            save()
            translate(0f, 0f, depth)
            rotateX(rotationX)
            rotateY(rotationY)
            getMatrix(matrix)
            restore()
        }

        // scale the perspective terms by the screen density so the 3D effect looks the same on every device
        val density = resources.displayMetrics.density
        val values = FloatArray(9)
        matrix.getValues(values)
        values[Matrix.MPERSP_0] = values[Matrix.MPERSP_0] / density
        values[Matrix.MPERSP_1] = values[Matrix.MPERSP_1] / density
        matrix.setValues(values)
        // The preTranslate and postTranslate move the pivot to the canvas center, so the leaf
        // turns about the line where the two halves meet.
        matrix.preTranslate(-canvas.width / 2f, -canvas.height / 2f)
        matrix.postTranslate(canvas.width / 2f, canvas.height / 2f)

        canvas.concat(matrix)

        paintLazy.color = Color.WHITE
        // The leaf card covers the lower half: width 100, halfHeight 60 and scale 0.9 give (10,
        // 60, 90, 108).
        val rect = RectF(cellWidth*(1 - scaleSize), halfHeight, cellWidth*scaleSize, halfHeight*scaleSize*2)
        canvas.drawRoundRect(rect, 10F, 10F, paintLazy)
        val fontMetrics = textPaintLazy.fontMetrics
        val baseLine = rectInnerLazy.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom

        if (rotationX >= 90f) {
            // past the half-way point the card shows its back side, so the digit is mirrored
            val m = Matrix().apply {
                postRotate(180f)
                postScale(-1f, 1f)
            }
            val content = when {
                state == stateFlipping -> nextNumber
                state == stateFlipBack -> {
                    // With the flipper angle at 180 from setNumber, rotationX 120 gives 60, which
                    // is under 90, so currentNumber is shown.
                    if (abs(flipper!!.getAngle() - rotationX) >= 90) {
                        nextNumber
                    } else {
                        currentNumber
                    }
                }
                else -> {
                    nextNumber
                }
            }
            val bt = Bitmap.createBitmap(cellWidth.toInt(), (halfHeight*2).toInt(), Bitmap.Config.ARGB_8888).also {
                Canvas(it).apply {
                    drawText(content.toString(), rect.centerX(), baseLine, textPaintLazy)
                }
            }
            // b2 has bt's size, so its lower half holds the digit's upper half upside down; the
            // camera turn past 90 degrees carries it above the center line and sets it upright.
            val b2 = Bitmap.createBitmap(bt, 0, 0, bt.width, bt.height, m, false)
            canvas.drawBitmap(
                b2,
                Rect(0,bt.height / 2, bt.width, b2.height),
                Rect(
                    0, bt.height / 2, bt.width, bt.height
                ),
                paintLazy
            )
        } else {
            val bt = Bitmap.createBitmap(cellWidth.toInt(), (halfHeight*2).toInt(), Bitmap.Config.ARGB_8888).also {
                val c = Canvas(it)
                // With the angle at 180, rotationX 30 gives 150, so nextNumber is shown; before
                // any setNumber the angle is 45, and rotationX 0 gives 45, so currentNumber is
                // shown.
                val content = if (abs(flipper!!.getAngle() - rotationX) >= 90) {
                    nextNumber
                } else {
                    currentNumber
                }
                c.drawText(content.toString(), rect.centerX(), baseLine, textPaintLazy)
            }
            // Below 90 degrees, the leaf shows the digit's lower half unflipped at its rest place
            // below the center line.
            canvas.drawBitmap(
                bt,
                Rect(0,bt.height / 2, bt.width, bt.height),
                Rect(
                    0, bt.height / 2, bt.width, bt.height
                ),
                paintLazy
            )
        }

        canvas.restore()
    }

    private fun drawStaticUpper(canvas: Canvas) {
        if (!upperVisible) return

        paintLazy.run {
            isAntiAlias = true
            isFilterBitmap = true
        }
        val rectInner = rectInnerLazy
        val outRect = outRectUpLazy

        // The upper card has no shadow: drawStaticLower clears its shadow layer before returning,
        // and the upper half is drawn first in each frame.
        canvas.drawRoundRect(
            0f, 0f, cellWidth,
            halfHeight, 5f, 5f, paintLazy)
        val fontMetrics = textPaintLazy.fontMetrics
        val baseLine = rectInner.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom

        val t = Bitmap.createBitmap(cellWidth.toInt(), (halfHeight * 2).toInt(), Bitmap.Config.ARGB_8888)
        Canvas(t).apply {
            drawText((if (state == stateFlipBack) {
                nextNumber
            } else {
                currentNumber
            }).toString(), rectInner.centerX(), baseLine, textPaintLazy)
        }
        // Only the bitmap's rows 0 to halfHeight go into the top half.
        canvas.drawBitmap(t, Rect(0, 0, cellWidth.toInt(), halfHeight.toInt()), outRect, paintLazy)
    }

    /**
     * This runs from the two-argument constructor; attrs is not read, so styling comes from the
     * field defaults and the setters.
     */
    private fun initPaints(context: Context?, attrs: AttributeSet?) {
        paintLazy.run {
            style = Paint.Style.FILL
            color = Color.WHITE
            isAntiAlias = true
            isFilterBitmap = true
        }
        textPaintLazy.run {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = this@FlipNumberView.strokeWidth
            textSize = this@FlipNumberView.textSize
            textAlign = Paint.Align.CENTER
            color = textColor
            isFakeBoldText = fakeBold
        }
    }

    /**
     * Only idle writes the static flags; the flipping states only switch the leaf on.
     */
    private fun updateVisibility(state: Int) {
        when (state) {
            stateIdle -> {
                lowerVisible = true
                upperVisible = true
                flipVisible = false
            }
            stateFlipping -> {
                flipVisible = true
            }
            stateFlipBack -> {
                flipVisible = true
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A software layer is set on every draw; the shadow layer on the lower card's rounded rect
        // is drawn through it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        updateVisibility(state)
        // The leaf is drawn last, so it covers both static halves.
        canvas?.let {
            drawStaticUpper(it)
            drawStaticLower(it)
            drawFlipping(it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cellWidth = width.toFloat()
        // This uses integer division: height 121 gives halfHeight 60, so the halves cover rows 0
        // to 120.
        halfHeight = (height / 2).toFloat()

        // Recreating the flipper here resets its angle to 45 on every size change.
        initFlipper()
    }

    fun setNumber(number: Int) {
        // currentNumber changes only when a flip ends, so a repeated target during a flip is not
        // skipped and restarts the animators.
        if (number == currentNumber) return

        // Setting rotationX to 180 first gives the flipper angle 180 and makes startFlip's
        // animator run from 180 to 180.
        rotationX = 180f
        state = stateFlipping
        nextNumber = number
        applyFlipAngle()
        postInvalidate()
        // startFlip adds the end listener; flipAnimator below then sweeps rotationX from 0 to 180
        // over the same duration, and both animators write it each frame.
        startFlip(number)

        flipAnimator?.cancel()
        flipAnimator = ValueAnimator.ofFloat(0f, 180f).apply {
            addUpdateListener {
                rotationX = it.animatedValue as Float
                postInvalidate()
            }
        }
        flipAnimator?.apply {
            setDuration(this@FlipNumberView.duration)
            start()
        }
    }

    private fun applyFlipAngle() {
        flipper?.setAngle(rotationX)
    }

    private fun startFlip(number: Int) {
        // ValueAnimator.cancel also delivers onAnimationEnd, so a running flip commits its number
        // and sets idle here; state is set to flipping again right after.
        animator?.cancel()
        state = stateFlipping
        animator = ValueAnimator.ofFloat(rotationX, 180f).apply {
            setDuration(this@FlipNumberView.duration)
            addUpdateListener {
                rotationX = it.animatedValue as Float
                postInvalidate()
            }
        }
        animator?.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                applyFlipAngle()
                state = stateIdle
                // The captured number is committed, so a cancelled flip still commits its own
                // target.
                currentNumber = number
            }
        })
        animator?.start()
    }

    /**
     * Neither this setter nor the others invalidate, so the change shows on the next draw.
     */
    fun setTextColor(color: Int) {
        this.textColor = color
        textPaintLazy.color = this.textColor
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        textPaintLazy.strokeWidth = this.strokeWidth
    }

    fun setTextSize(textSize: Float) {
        // The value passes through DensityUtil.sp2px, as the field default does.
        this.textSize = DensityUtil.sp2px(textSize)
        textPaintLazy.textSize = this.textSize
    }

    fun setScaleSize(scaleSize: Float) {
        // With s at 0.5, the inner left edge cellWidth*(1-s) meets the right edge cellWidth*s, so
        // values outside the open range are ignored.
        if (scaleSize > 0.5f && scaleSize < 1) {
            this.scaleSize = scaleSize
        }
    }

    fun setDuration(time: Long) {
        // Animators read duration when they are created, so this affects the next flip only.
        duration = time
    }

    fun setFakeBoldText(bool: Boolean) {
        fakeBold = bool
        textPaintLazy.isFakeBoldText = fakeBold
    }
}
