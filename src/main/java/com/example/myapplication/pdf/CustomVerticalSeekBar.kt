/*
 * Draws a vertical scrollbar thumb bitmap and turns touches into a progress value from 0 to max.
 * Touch handling maps the finger's y onto the view height minus the thumb height and passes the
 * result to setProgress. setProgress clamps the value, moves the thumb offset and, for user
 * changes, scrolls the page list reached through the listener. When inScrollingContainer is set, a
 * drag only starts after the finger moves past the touch slop, so small gestures stay with the
 * scrolling parent.
 */
package com.example.myapplication.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import app.notify.CallbackAdapter
import com.example.myapplication.R
import kotlin.math.abs
import seekbar.OnSeekBarChangeListener

open class CustomVerticalSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val thumb: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.pdf_scrollbar)
    private var touchStartY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val paint = Paint()
    private var seekBarChangeListener: OnSeekBarChangeListener? = null

    var progress: Int = 0
        private set
    /**
     * Upper bound of progress; setProgress clamps to it, and both the touch mapping and the thumb
     * position scale by it.
     */
    var max: Int = 100

    private var dragging = false
    private var thumbOffset = 0f
    /**
     * When true, ACTION_DOWN only records the start y, and dragging waits until ACTION_MOVE passes
     * the slop.
     */
    private var inScrollingContainer = false

    fun setInScrollingContainer(isInScrollingContainer: Boolean) {
        inScrollingContainer = isInScrollingContainer
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        seekBarChangeListener = listener
    }

    fun setProgress(value: Int, fromUser: Boolean) {
        val clamped = when {
            value < 0 -> 0
            value > max -> max
            else -> value
        }
        if (clamped != progress) {
            progress = clamped
            // With max 100, a 1000-pixel view and a 100-pixel thumb, progress 50 gives an offset
            // of 0.5 × 900 = 450 pixels; the offset is only recomputed when progress changes.
            thumbOffset = (progress.toFloat() / max) * (height - thumb.height)
            if (fromUser) {
                val listener = seekBarChangeListener
                if (listener != null) {
                    // Scroll the attached page list to the selected position
                    val recyclerView = (listener as CallbackAdapter).data as PinchZoomRecyclerView
                    // With a layout manager other than LinearLayoutManager the safe cast yields
                    // null and nothing scrolls; the listener itself receives no callback here.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(progress, 0)
                }
            }
            invalidate()
        }
    }

    private fun updateProgress(event: MotionEvent) {
        val contentHeight = height - thumb.height
        // Clamping y to 0..contentHeight keeps the result within 0..max: with contentHeight 900
        // and max 100, y 450 gives 50, and y 1200 clamps to 900 and gives 100.
        val y = event.y.toInt().let { if (it < 0) 0 else if (it > contentHeight) contentHeight else it }
        setProgress(((y.toFloat() / contentHeight) * max).toInt(), true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(thumb, 0f, thumbOffset, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (inScrollingContainer) {
                    touchStartY = event.y
                } else {
                    isPressed = true
                    invalidate()
                    dragging = true
                    updateProgress(event)
                    // Stops the parent from taking over the gesture while the thumb is dragged.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            android.view.MotionEvent.ACTION_CANCEL -> {
                dragging = false
                isPressed = false
                invalidate()
            }
            android.view.MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    updateProgress(event)
                } else if (abs(event.y - touchStartY) > touchSlop) {
                    isPressed = true
                    invalidate()
                    dragging = true
                    updateProgress(event)
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            android.view.MotionEvent.ACTION_UP -> {
                if (dragging) {
                    updateProgress(event)
                    dragging = false
                    isPressed = false
                } else {
                    // A tap with no drag still moves progress once to the tapped position.
                    dragging = true
                    updateProgress(event)
                    dragging = false
                }
                invalidate()
            }
        }
        // Every event is consumed while the view is enabled, including actions with no matching
        // branch.
        return true
    }

    /** Follows the page list: moves the thumb to the first visible page. */
    fun updateProgressWithScroll(position: Int, fromUser: Boolean) = setProgress(position, fromUser)
}
