/*
 * Draws a line graph of up to ten EpisodeFavorite entries, spaced evenly from left to right and
 * placed vertically by each entry's total relative to the smallest and largest totals.
 * refreshGraph caches dimensions, colors, the min and max totals, the shifted list used for
 * segments and the label positions. It runs after every layout, and again when episodeFavorites is
 * set on a laid-out view. onDraw reads only that cached state and draws the grid, labels,
 * segments, title and point marks in that order. Nothing is drawn for fewer than two entries.
 */
package com.galletia.rookie.feature.seriesPage

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.model.EpisodeFavorite
import com.galletia.rookie.R
import kotlin.math.max
import kotlin.math.min

class SeriesEpisodeFavoritesGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        /**
         * Static route to refreshGraph, used by the episodeFavorites setter, including from inside
         * its anonymous layout listener.
         */
        private fun refresh(view: SeriesEpisodeFavoritesGraphView) {
            view.refreshGraph()
        }
    }

    /**
     * Label text with its precomputed draw position: x is the horizontal center and y the text
     * baseline, to match center alignment in drawLabels.
     */
    data class EpisodeNumber(val point: PointF, val text: String)

    val viewCache = mutableMapOf<Int, View>()

    private var episodeFavoritesList = emptyList<EpisodeFavorite>()
    /**
     * Every entry except the first, so index i here is entry i + 1 of the full list; onDraw pairs
     * it with entry i to draw segment i.
     */
    private var favoritePairs = emptyList<EpisodeFavorite>()
    /**
     * Labels for the first and last two entries only; refreshGraph leaves them unchanged when the
     * list has fewer than two entries.
     */
    private var labels = emptyList<EpisodeNumber>()

    /**
     * A single Paint shared by every draw step and by measureLabel; each step sets only what it
     * needs, so stroke width and similar settings carry over into later steps.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * Alternating on and off lengths from the two dimensions; used only for the vertical grid
     * lines.
     */
    private val dashPathEffect =
        DashPathEffect(
            floatArrayOf(
                resources.getDimension(R.dimen.graph_dash_interval_odd),
                resources.getDimension(R.dimen.graph_dash_interval_even)
            ),
            0f
        )
    /**
     * Reused by drawPoint to measure the diff text without allocating on each draw.
     */
    private val textBounds = Rect()
    /**
     * Despite the names, these hold the largest and smallest total among the entries, which
     * pointYFor normalizes between; both are 0 for an empty list.
     */
    private var maxTimestamp = 0L
    private var minTimestamp = 0L

    private var solidBorderWidth = 0f
    private var dottedBorderWidth = 0f
    private var lineWidth = 0f

    /**
     * Integer pixel height reserved below the graph area for the episode-number labels.
     */
    private var episodeNumberAreaHeight = 0
    private var pointFontSize = 0f
    private var episodeNumberTopPadding = 0
    private var titleFontSize = 0f
    private var titleTopPadding = 0f
    private var markSize = 0f
    private var diffTextFontSize = 0f
    private var diffTextTopMargin = 0f

    private var borderColor = 0
    private var lineColor = 0
    private var textColor = 0
    private var pointMarkColor = 0

    private val drawAreaHeight: Int
        get() = height - paddingTop - paddingBottom
    private val drawAreaWidth: Int
        get() = width - paddingStart - paddingEnd
    /**
     * Example: a drawAreaWidth of 900 with ten entries gives a span of 100, so the points sit at
     * 0, 100, … 900 past the left padding.
     */
    private val episodeSpan: Float
        get() = drawAreaWidth.toFloat() / episodeSpanCount
    private val episodeSpanCount: Int
        get() = episodeFavoritesList.size - 1
    private val graphAreaHeight: Int
        get() = drawAreaHeight - episodeNumberAreaHeight
    /**
     * Physical left and right padding: in right-to-left layouts the end padding lies on the left,
     * and x positions are measured from the left edge.
     */
    private val paddingLeftRTL: Int
        get() = if (isRtlLayout()) paddingEnd else paddingStart
    private val paddingRightRTL: Int
        get() = if (isRtlLayout()) paddingStart else paddingEnd

    init {
        // Recomputes the cached state after every layout, so size changes are picked up before the
        // next draw.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> refreshGraph() }
    }

    var episodeFavorites: List<EpisodeFavorite>
        get() = episodeFavoritesList
        set(value) {
            // Throws before storing anything, so the previous list stays in place.
            if (value.size > 10) throw IllegalArgumentException("Episode favorites cannot show more than 10 elements")
            episodeFavoritesList = value

            // Geometry depends on width and height, so a refresh happens now only if the current
            // layout is valid. Otherwise a one-shot listener waits for the next layout pass, when
            // the init listener also refreshes.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                refresh(this)
                invalidate()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so that each set triggers one refresh.
                        v.removeOnLayoutChangeListener(this)
                        refresh(this@SeriesEpisodeFavoritesGraphView)
                    }
                })
            }
        }

    private fun drawGrid(canvas: Canvas) {
        // Vertical lines.
        paint.apply {
            color = borderColor
            pathEffect = dashPathEffect
            strokeWidth = dottedBorderWidth
        }
        // Dashed lines are drawn at interior points only. With ten entries, i runs from 1 to 8,
        // giving eight lines.
        for (i in 1 until episodeSpanCount) {
            val x = paddingLeftRTL + episodeSpan * i
            canvas.drawLine(x, paddingTop.toFloat(), x, paddingTop + graphAreaHeight.toFloat(), paint)
        }

        paint.apply {
            pathEffect = null
            strokeWidth = solidBorderWidth
        }
        // Top.
        val y1 = paddingTop + paint.strokeWidth / 2
        // The top line is moved down by half the stroke so the whole stroke falls below
        // paddingTop. The bottom line marks where the graph area ends and the label area begins.
        canvas.drawLine(
            paddingLeftRTL.toFloat(),
            y1,
            width - paddingRightRTL.toFloat(),
            y1,
            paint
        )
        // Bottom.
        canvas.drawLine(
            paddingLeftRTL.toFloat(),
            height - paddingBottom - episodeNumberAreaHeight.toFloat(),
            width - paddingRightRTL.toFloat(),
            height - paddingBottom - episodeNumberAreaHeight.toFloat(),
            paint
        )
    }

    private fun drawLabels(canvas: Canvas) {
        paint.color = textColor
        // measureLabel placed these points using the same size and center alignment, so the text
        // lands where it was measured.
        labels.forEach { label ->
            paint.textSize = pointFontSize
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(label.text, label.point.x, label.point.y, paint)
        }
    }

    private fun drawPoint(
        index: Int,
        episodeFavorite: EpisodeFavorite,
        canvas: Canvas
    ) {
        val x = pointXFor(index)
        val y = pointYFor(episodeFavorite)
        val lastIndex = episodeFavoritesList.lastIndex
        // Marks go only on the entries that carry labels; the last one uses the text color to set
        // it apart.
        if (index == 0 || index == lastIndex - 1 || index == lastIndex) {
            paint.textAlign = Paint.Align.CENTER
            paint.color = if (index == lastIndex) textColor else pointMarkColor
            canvas.drawCircle(x, y, markSize / 2, paint)
        }
        if (index == lastIndex) {
            val text = context.getString(R.string.graph_pickup_diff_format, episodeFavorite.count)
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = diffTextFontSize
            paint.getTextBounds(text, 0, text.length, textBounds)
            val textWidth = paint.measureText(text)
            // textBounds.top is the negative height above the baseline, so the text's top lands
            // diffTextTopMargin below the point center.
            val textY = y - textBounds.top + diffTextTopMargin
            val left = x - textWidth / 2
            val right = x + textWidth / 2
            // Shifts the text back inside the view when it would cross an edge. Example: x 10 with
            // text 60 wide gives left -20, an offset of 20, and a span of 0..60.
            val horizontalOffset = when {
                left < 0 -> 0 - left
                width < right -> width - right
                else -> 0f
            }
            paint.textSize = diffTextFontSize
            canvas.drawText(text, x + horizontalOffset, textY, paint)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // requireNotNull throws IllegalArgumentException if canvas is null.
        requireNotNull(canvas)
        // At least two entries are needed: episodeSpan divides by size minus one, and refreshGraph
        // builds labels only in that case.
        if (episodeFavoritesList.size < 2) return
        drawGrid(canvas)
        drawLabels(canvas)

        paint.color = lineColor
        paint.strokeWidth = lineWidth
        // Segment i joins entry i to entry i + 1, giving nine segments for ten entries.
        favoritePairs.indices.forEach { index ->
            val right = favoritePairs[index]
            val left = episodeFavoritesList[index]
            canvas.drawLine(
                pointXFor(index),
                pointYFor(left),
                pointXFor(index + 1),
                pointYFor(right),
                paint
            )
        }
        // Drawn left-aligned in the border color; its baseline is placed one text size below
        // paddingTop plus titleTopPadding.
        val titleText = context.getString(R.string.iijan_graph)
        val textSize = titleFontSize
        paint.color = borderColor
        paint.textSize = textSize
        paint.textAlign = Paint.Align.LEFT
        canvas.drawText(
            titleText,
            paddingRightRTL.toFloat(),
            paddingTop + titleTopPadding + textSize,
            paint
        )

        // Point marks and the diff text are drawn last so they sit on top of the segments and the
        // grid.
        episodeFavoritesList.forEachIndexed { index, episodeFavorite ->
            drawPoint(index, episodeFavorite, canvas)
        }
    }

    /**
     * Reads the direction from the resource configuration rather than from the view's resolved
     * layout direction.
     */
    private fun isRtlLayout() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    private fun pointXFor(index: Int) = paddingLeftRTL + index * episodeSpan
    private fun pointYFor(episodeFavorite: EpisodeFavorite): Float {
        // Normalizes the total to 0..1 between the smallest and largest totals. Equal totals all
        // give 0.
        val value = (episodeFavorite.total - minTimestamp).toFloat() / (maxTimestamp - minTimestamp).coerceAtLeast(1L)
        // Maps the normalized value into the range from 90% to 20% of the graph height, measured
        // from its top. Example: a height of 200 and a value of 0.5 give paddingTop + 200 × 0.55 =
        // paddingTop + 110.
        return paddingTop + graphAreaHeight * (1 - value * 0.7f - 0.1f)
    }

    private fun formatEpisodeNumber(favorite: EpisodeFavorite): String =
        context.getString(R.string.graph_episode_number_format, favorite.number)

    /**
     * Returns the placed text bounds and the center-baseline draw point; refreshGraph uses only
     * the point.
     */
    private fun measureLabel(favorite: EpisodeFavorite, index: Int): Pair<Rect, PointF> {
        val bounds = Rect()
        val point = PointF()
        val text = formatEpisodeNumber(favorite)
        paint.textSize = pointFontSize
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(text, 0, text.length, bounds)
        val textWidth = paint.measureText(text).toInt()
        // This is the negative height above the baseline, read before offsetTo moves the rect.
        val textHeight = bounds.top
        // Centers the label under its point with the left edge clamped to 0..width − textWidth,
        // and puts its top episodeNumberTopPadding below the graph area. Example: width 300 and
        // text 40 wide at x 290 give min(270, 260) = 260.
        bounds.offsetTo(
            max(
                0,
                min(
                    pointXFor(index).toInt() - textWidth / 2,
                    width - textWidth
                )
            ),
            paddingTop + graphAreaHeight + episodeNumberTopPadding
        )
        // Adds the height above the baseline to the placed top, so the text's top lands on
        // bounds.top.
        point.set(bounds.centerX().toFloat(), bounds.top - textHeight.toFloat())

        return Pair(bounds, point)
    }

    private fun refreshGraph() {
        // Updated before the size check, so a shorter list still clears the pairs and the min and
        // max.
        favoritePairs = episodeFavoritesList.drop(1)
        maxTimestamp = episodeFavoritesList.map { it.total }.maxOrNull() ?: 0L
        minTimestamp = episodeFavoritesList.map { it.total }.minOrNull() ?: 0L

        solidBorderWidth = resources.getDimension(R.dimen.graph_solid_border_width)
        dottedBorderWidth = resources.getDimension(R.dimen.graph_dotted_border_width)
        lineWidth = resources.getDimension(R.dimen.graph_line_width)
        episodeNumberAreaHeight = resources.getDimensionPixelSize(R.dimen.graph_episode_number_area_height)
        pointFontSize = resources.getDimension(R.dimen.graph_point_font_size)
        episodeNumberTopPadding = resources.getDimensionPixelSize(R.dimen.graph_episode_number_top_padding)
        titleFontSize = resources.getDimension(R.dimen.graph_title_font_size)
        titleTopPadding = resources.getDimension(R.dimen.graph_title_top_padding)
        markSize = resources.getDimension(R.dimen.graph_mark_size)
        diffTextFontSize = resources.getDimension(R.dimen.graph_diff_text_font_size)
        diffTextTopMargin = resources.getDimension(R.dimen.graph_diff_text_top_margin)

        borderColor = ContextCompat.getColor(context, R.color.episode_favorites_graph_border_color)
        lineColor = ContextCompat.getColor(context, R.color.episode_favorites_graph_line_color)
        textColor = ContextCompat.getColor(context, R.color.episode_favorites_graph_text_color)
        pointMarkColor = ContextCompat.getColor(context, R.color.episode_favorites_graph_point_mark_color)

        if (episodeFavoritesList.size < 2) return
        // The set removes duplicates: with two entries, the indices 0, 0, 1 become 0 and 1.
        // Positions depend on the current width, so this must run after layout.
        labels = setOf(
            0,
            episodeFavoritesList.lastIndex - 1,
            episodeFavoritesList.lastIndex
        ).map { index ->
            val episodeFavorite = episodeFavoritesList[index]
            EpisodeNumber(measureLabel(episodeFavorite, index).second, formatEpisodeNumber(episodeFavorite))
        }
    }
}
