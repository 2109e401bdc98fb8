/*
 * A RecyclerView that pinch-zooms its registered ZoomingView children together and pans them
 * sideways. The scale detector sees every touch first. During a pinch the event is consumed and
 * nothing scrolls; otherwise the gesture detector handles horizontal drags and taps before normal
 * RecyclerView handling. The shared scale and internalScrollX are pushed to each registered view,
 * and ZoomSpacingDecoration adds room below scaled items.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.math.abs
import kotlin.math.truncate
import kotlin.math.max
import kotlin.math.min

class ZoomContainerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyle) {
    private val viewCache = mutableMapOf<Int, View>()

    private val scaleDetector: ScaleGestureDetector
    private val gestureDetector: GestureDetectorCompat

    private val spacingDecoration = ZoomSpacingDecoration()

    /**
     * Horizontal pan in pixels, kept by setInternalScrollX within 0..(scale-1)*width; at scale 2
     * on a 1080 px wide list, that is 0..1080.
     */
    private var internalScrollX: Float = 0f

    var singleTapListener: OnClickListener? = null

    var zoomMinScale = 1f
    var zoomMaxScale = 2f

    private var scale = 1f
    /**
     * The scale at the moment a pinch begins; onScale multiplies it by the detector's scale
     * factor.
     */
    private var lastScale = 1f

    /**
     * Running sum of the vertical scroll deltas reported through onScrolled.
     */
    private var accumulatedScrollY = 0

    private val zoomingViews = mutableSetOf<ZoomingView>()

    /**
     * The current zoom is applied at once, so a newly added view matches the others.
     */
    fun addZoomingView(zoomingView: ZoomingView) {
        zoomingViews.add(zoomingView)
        applyZoomToView(zoomingView)
    }

    fun removeZoomingView(zoomingView: ZoomingView) {
        zoomingViews.remove(zoomingView)
    }

    /**
     * Returning true while a pinch is in progress keeps RecyclerView from scrolling during it.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)

        // スケール中はオリジナルのonTouchEventはコールしない。
        // スケールとスクロールは同時に処理しない。
        return if (scaleDetector.isInProgress) true else {
            gestureDetector.onTouchEvent(ev)
            super.onTouchEvent(ev)
        }
    }

    /**
     * The horizontal bounds include translationX and the scaled width, and both axes assume the
     * view scales from its top-left corner; a hit also requires the view to be registered.
     */
    private fun hitTestZoomingView(view: View, x: Float, y: Float): Boolean {
        val isXInRange = view.left + view.translationX <= x &&
                x <= view.left + view.translationX + (view.right - view.left) * scale
        val isYInRange = view.top <= y && y <= view.top + (view.bottom - view.top) * scale

        return isXInRange && isYInRange && view is ZoomingView && view in zoomingViews
    }

    private fun setInternalScrollX(x: Float) {
        internalScrollX = max(0f, min(x, (scale - 1) * width))
    }

    /**
     * With left 0 the translation equals the pan. With left 100 at scale 2 it is internalScrollX -
     * 100, which offsets the growth away from the view's own left edge.
     */
    private fun applyZoomToView(zoomingView: ZoomingView) {
        val view = zoomingView as View

        zoomingView.setScale(scale)
        zoomingView.setZoomTranslationX(internalScrollX + (1 - scale) * view.left)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            accumulatedScrollY += dy

            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private var focusX: Float = 0f
        private var focusY: Float = 0f

        private var remainder: Float = 0f

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val oldScale = scale
            val newScale = max(zoomMinScale, min(lastScale * detector.scaleFactor, zoomMaxScale))

            // Returning false at a clamp limit tells the detector the event was not handled, so it
            // keeps accumulating movement.
            if (oldScale == newScale) {
                return false
            }

            val layoutManager = layoutManager as LinearLayoutManager

            // On an empty list the first visible position is NO_POSITION, no view is found, and
            // this throws.
            val firstVisibleItem = requireNotNull(
                layoutManager.findViewByPosition(
                    layoutManager.findFirstVisibleItemPosition()
                )
            )

            // The distance the first visible item has scrolled above the list's top.
            val scrollTopInScaledContent = -firstVisibleItem.top

            scale = newScale

            // This scroll keeps the content under the pinch focus in place. Example: a change from
            // scale 1 to 1.5 with focusY 400 and scrollTop 100 gives 0.5 * 500 = 250 px.
            val scrollDeltaWithRemainder = ((newScale / oldScale - 1)
                    * (focusY + scrollTopInScaledContent) + remainder)
            // 端数による移動量の誤差の発生を避ける。
            remainder = scrollDeltaWithRemainder - truncate(scrollDeltaWithRemainder)
            setInternalScrollX(internalScrollX + (newScale / oldScale - 1) * focusX)

            zoomingViews.forEach(::applyZoomToView)

            // The decoration only stores the scale, so invalidateItemDecorations must follow to
            // lay out the new offsets.
            spacingDecoration.setScale(scale)

            invalidateItemDecorations()

            scrollBy(0, scrollDeltaWithRemainder.toInt())

            return super.onScale(detector)
        }

        // The pinch starts only when its focus lands on a registered ZoomingView; returning false
        // makes the detector ignore the rest of the gesture.
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            lastScale = scale
            focusX = detector.focusX
            focusY = detector.focusY

            val children = children.iterator()

            while (children.hasNext()) {
                if (hitTestZoomingView(children.next(), focusX, focusY)) {
                    return true
                }
            }

            return false
        }
    }

    private val gestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Mostly vertical drags are left to the RecyclerView. onTouchEvent ignores this
                // listener's return value, so super.onTouchEvent still receives every non-pinch
                // event.
                if (abs(distanceX) < abs(distanceY)) {
                    return false
                }

                val hitTest = zoomingViews.any { hitTestZoomingView(it as View, e1.x, e1.y) }

                if (!hitTest) {
                    return false
                }

                setInternalScrollX(internalScrollX + distanceX)

                zoomingViews.forEach(::applyZoomToView)

                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                singleTapListener?.let {
                    singleTapListener!!.onClick(this@ZoomContainerRecyclerView)

                    return true
                }

                return false
            }
        }

    /**
     * Kotlin runs initializers in declaration order, so this block has to stay below scaleListener
     * and gestureListener, or it would pass them as null.
     */
    init {
        addItemDecoration(spacingDecoration)
        scaleDetector = ScaleGestureDetector(context, scaleListener)
        gestureDetector = GestureDetectorCompat(context, gestureListener)
        addOnScrollListener(scrollListener)
    }

    /**
     * Implementers must be Views, since applyZoomToView casts to View.
     */
    interface ZoomingView {
        fun setScale(scale: Float)
        fun setZoomTranslationX(dx: Float)
    }
}

/**
 * Sets [ZoomContainerRecyclerView.singleTapListener] from a lambda, the form the viewer passes.
 */
fun ZoomContainerRecyclerView.setSingleTapListener(listener: (View) -> Unit) {
    // Wraps the lambda so it can serve as the single-tap OnClickListener.
    singleTapListener = View.OnClickListener(listener)
}
