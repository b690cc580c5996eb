/*
 * Draws a progress indicator as a stroked ring, a filled bar or a filled pill, chosen by style,
 * with an optional text label. Construction reads the styled attributes once and configures the
 * three paints. onMeasure then derives the content size and the drawing bounds that onDraw's three
 * style-specific methods rely on, so drawing assumes a measure pass has already run. Progress is a
 * float measured against max. When autoStart is set, the view becoming visible builds a
 * ValueAnimator whose updates write progress back through setProgress and redraw the view.
 */
package com.lanbetra.relationship.view.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.Dimension
import com.lanbetra.relationship.R

/**
 * 自定义进度条，支持矩形、圆形和圆角矩形样式
 */
class YunYangProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyle, defStyleRes) {
    /**
     * Circle centre in content coordinates, set only by onMeasure for style 1; padding is not
     * added to it.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    /**
     * Radius from the attribute; it replaces the computed ring radius only when it is at least
     * 1px.
     */
    private var attrRadius = 0f
    /**
     * Half the content height for the bar styles, so the rounded rectangle ends in semicircles.
     */
    private var cornerRadius = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var isReversed = false
    private var show_text = false
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint
    private val textPaint: TextPaint
    /**
     * bounds holds the full track: the ring's enclosing square or the padded bar area.
     * progressRect is reused on every draw for the filled part, so onDraw allocates nothing.
     */
    private val bounds = RectF()
    private val progressRect = RectF()

    // 属性变量
    private var max = 100
    private var backgroundStrokeWidth = 10f
    private var backgroundColor = Color.GRAY
    private var progressStrokeWidth = 10f
    private var progressColor = Color.GREEN
    /**
     * Computed from resources, which the View constructor has already set up by the time this
     * initializer runs.
     */
    private var textSize = spToPx(20f)
    private var textColor = Color.BLUE
    /**
     * Degrees clockwise from the 3 o'clock direction, so -90 starts the arc at the top.
     */
    private var startAngle = -90f
    private var duration = 2000L
    private var autoStart = false
    // 0 矩形, 1 圆形, 2 圆角矩形
    private var style = 1
    // 0 居左, 1 居中, 2 居右
    private var textGravity = 1
    private var text: String = ""

    private fun drawCircleProgress(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        // The sweep is the fraction of max times 360: progress 25 with max 100 gives a 90 degree
        // arc.
        canvas.drawArc(bounds, startAngle, progress / max * 360, false, progressPaint)
        // top is negative and bottom positive, so with top -20 and bottom 6 the baseline lands 7px
        // below the centre line.
        val fontMetrics = textPaint.fontMetrics
        var str = text
        // An explicit text attribute wins; otherwise the label is the string resource formatted
        // with the progress truncated to an integer.
        if(text.isEmpty()){
            // 获取字符串
             str = String.format(context.getString(R.string.common_circle_progress_value), progress.toInt())
        }
        // 基线中间点的y轴计算公式
        val y = bounds.centerY() - (fontMetrics.top / 2 + fontMetrics.bottom / 2)
        val textWidth = textPaint.measureText(str, 0, str.length)
        // The label is formatted and measured even when show_text is false; only the draw call is
        // skipped.
        if(show_text)  canvas.drawText(str, bounds.centerX() - textWidth / 2, y, textPaint)
    }

    private fun drawRectProgress(canvas: Canvas) {
        canvas.drawRect(bounds, backgroundPaint)
        // The fill starts at the left padding, is progressWidth long and spans the full content
        // height.
        progressRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), progressWidth + paddingLeft, paddingTop + contentHeight)
        canvas.drawRect(progressRect, progressPaint)
        val fontMetrics = textPaint.fontMetrics
        var str = text
        if(text.isEmpty()){
            // 获取字符串
            str = String.format(context.getString(R.string.common_circle_progress_value), progress.toInt())
        }
        // 基线中间点的y轴计算公式
        val y = bounds.centerY() - (fontMetrics.top / 2 + fontMetrics.bottom / 2)
        val textWidth = textPaint.measureText(str, 0, str.length)
        // Gravity 0 keeps a fixed 10px left inset, 2 right-aligns with the same inset, and any
        // other value centres the text.
        var textStart = 10f
        when (textGravity) {
            0 -> {
            }
            // Measured from x 0 using the content width, so left padding is not added to this
            // position.
            2 -> textStart = bounds.width() - textWidth - 10
            else -> textStart = bounds.centerX() - textWidth / 2
        }
        if(show_text)  canvas.drawText(str, textStart, y, textPaint)
    }

    private fun drawRoundRectProgress(canvas: Canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)
        progressRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), progressWidth + paddingLeft, paddingTop + contentHeight)
        // The fill uses the same corner radius as the track, so it keeps the rounded ends.
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        val fontMetrics = textPaint.fontMetrics
        var str = text
        if(text.isEmpty()){
            // 获取字符串
            str = String.format(context.getString(R.string.common_circle_progress_value), progress.toInt())
        }
        // 基线中间点的y轴计算公式
        val y = bounds.centerY() - (fontMetrics.top / 2 + fontMetrics.bottom / 2)
        val textWidth = textPaint.measureText(str, 0, str.length)
        var textStart = 10f
        when (textGravity) {
            0 -> {
            }
            2 -> textStart = bounds.width() - textWidth - 10
            else -> textStart = bounds.centerX() - textWidth / 2
        }
        if(show_text)  canvas.drawText(str, textStart, y, textPaint)
    }

    private fun createAnimator()   {
         // Runs from 0 up to the current progress, or from it down to 0 when isReversed. Each
         // update overwrites progress, so the value the animation ends on becomes the next start's
         // target.
         animator = if (isReversed) ValueAnimator.ofFloat(progress, 0F)
        else ValueAnimator.ofFloat(0F, progress)
        if (animator?.isRunning == true) stopProgressAnimation()
        animator?.setDuration(duration)
        animator?.setStartDelay(0)
        // Updates go through setProgress, so every frame triggers a redraw.
        animator?.addUpdateListener { animation -> applyAnimatedValue(this, animation) }
    }

    private fun applyAnimatedValue(view: YunYangProgressView, animation: ValueAnimator) {
        view.setProgress(animation.animatedValue as Float)
    }

    private fun setupPaint(paint: Paint, color: Int, strokeWidth: Float) {
        paint.color = color
        paint.isAntiAlias = true
        // 矩形和圆角矩形样式使用填充
        if (0 == style || 2 == style) paint.style = Paint.Style.FILL
        else  {
            // Only the ring style uses the stroke width; the filled styles ignore the width
            // argument. style is read at call time, so the paints must be set up after style is
            // known.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Filled bar length in pixels: progress 40 of max 100 across 300px of content gives 120px.
     */
    private val progressWidth: Float
        get() = progress * contentWidth / max

    private fun setupTextPaint(paint: TextPaint, color: Int) {
        paint.color = color
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
    }

    private fun startAngleOf(index: Int)  {
         // Index 0 maps to 180 (left), 1 to -90 (top), 2 to 0 (right) and 3 to 90 (bottom); any
         // other index falls back to 0.
         startAngle = 0f
        when (index) {
            1 -> startAngle = -90f
            2 -> startAngle = 0f
            3 -> startAngle = 90f
            0 -> startAngle = 180f
        }
    }

    private fun readAttributes(attrs: AttributeSet?)   {
        if (attrs != null) {
            // Values are fetched by fixed positional index into the styleable array, so the
            // indexes must match the declared attribute order.
            val array = context.obtainStyledAttributes(attrs, R.styleable.YunYangProgressView)
            try {
                progressColor = array.getColor(2, progressColor)
                backgroundColor = array.getColor(3, backgroundColor)
                backgroundStrokeWidth = array.getDimension(4, backgroundStrokeWidth)
                progressStrokeWidth = array.getDimension(5, progressStrokeWidth)
                textColor = array.getColor(10, textColor)
                textSize = array.getDimension(11, textSize)
                duration = array.getInteger(0, duration.toInt()).toLong()
                // An absent attribute yields index 0, so an inflated view without it starts at 180
                // degrees rather than the field's -90.
                startAngleOf(array.getInteger(1, 0))
                style = array.getInteger(13, style)
                progress = array.getInteger(14, 0).toFloat()
                max = array.getInteger(15, max)
                textGravity = array.getInteger(7, textGravity)
                // 默认不显示
                show_text = array.getBoolean(12, show_text)
                text = array.getString(9) ?: text
                attrRadius = array.getDimension(6, attrRadius)
                autoStart = array.getBoolean(8, autoStart)
            } catch (e: Exception) {
                // Exception on read attributes from YunYangProgressView.
                e.printStackTrace()
            } finally {
                // Recycled even after a read failure; values read before the failure stay applied.
                array.recycle()
            }
        }
        // Runs with or without attributes, so the paints always get colours, styles and text size.
        setupPaints()
    }

    private val isOnMainThread: Boolean
        get() = Looper.getMainLooper().thread == Thread.currentThread()

    private fun setupPaints()   {
        setupPaint(backgroundPaint, backgroundColor, backgroundStrokeWidth)
        setupPaint(progressPaint, progressColor, progressStrokeWidth)
        setupTextPaint(textPaint, textColor)
    }

    /**
     * Set progress to the view.
     * @param progress Float type progress value
     */
    private  fun setProgress(progress: Float){
        this.progress = progress
        refreshView()
    }

    private fun refreshView(): YunYangProgressView   {
        // invalidate must be called on the UI thread; postInvalidate schedules the redraw from any
        // other thread.
        if (isOnMainThread) invalidate()
        else postInvalidate()
        return this
    }

    private fun spToPx(sp: Float): Float {
        // Scales with the font scaling: 20sp at a scale of 2 gives 40px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    }

    private fun startProgressAnimation()  {
        // A new animator is built on every start, picking up the current progress and duration.
        createAnimator()
        animator?.start()
    }

    private fun stopProgressAnimation()  {
        // end() jumps to the final value and delivers it to the update listener, so progress snaps
        // to the animation's end.
        animator?.end()
    }

    /**
     * Neither stroke setter invalidates the view or requests layout. The new width shows on the
     * next redraw, and the ring radius only takes it into account on the next measure.
     */
    fun setBackgroundStrokeWidth(@Dimension strokeWidth: Float): YunYangProgressView  {
        backgroundStrokeWidth = strokeWidth
        setupPaint(backgroundPaint, backgroundColor, backgroundStrokeWidth)
        return this
    }

    fun setProgressStrokeWidth(@Dimension strokeWidth: Float): YunYangProgressView {
        progressStrokeWidth = strokeWidth
        setupPaint(progressPaint, progressColor, progressStrokeWidth)
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any style outside 0..2 draws nothing.
        when (style) {
            0 -> drawRectProgress(canvas)
            1 -> drawCircleProgress(canvas)
            2 -> drawRoundRectProgress(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
        contentHeight = (measuredHeight - paddingTop - paddingBottom).toFloat()
        // The circle is sized from the smaller of half the content width and half the content
        // height.
        if (style == 1) {
            centerX = contentWidth / 2
            centerY = contentHeight / 2
            val minRadius = if (centerX < centerY) centerX else centerY
            // Example: 200x200 content with both strokes at 10 gives a centre of 100,100 and a
            // radius of 100 - 10 = 90. Subtracting the wider stroke leaves room for it inside the
            // content.
            radius = if (attrRadius >= 1.0f) attrRadius else minRadius - if (backgroundStrokeWidth > progressStrokeWidth) backgroundStrokeWidth else progressStrokeWidth
            // The square is centred on the circle without adding padding: the example above gives
            // 10..190 on both axes.
            bounds[centerX - radius, centerY - radius, centerX + radius] = centerY + radius
        } else if (style == 0 || style == 2) {
            cornerRadius = contentHeight / 2
            // The bar track spans the padded content area.
            bounds[paddingLeft.toFloat(), paddingTop.toFloat(), contentWidth + paddingLeft] = (paddingTop + contentHeight)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Acts only when autoStart is set: the animation restarts each time the window becomes
        // visible, and hiding the window ends it.
        if (autoStart && visibility == VISIBLE) startProgressAnimation()
        else if (autoStart && visibility != VISIBLE) stopProgressAnimation()
    }

    init {
        // Assigned before readAttributes because setupPaints writes into both paints. The init
        // block sits after all property initializers, so the defaults are in place before the
        // attributes override them.
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        readAttributes(attrs)
    }
}
