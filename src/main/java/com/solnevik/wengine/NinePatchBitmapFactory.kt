package com.solnevik.wengine

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Widget backgrounds from the catalogue may be raw nine-patch PNGs (a 1px border whose black
 * pixels mark the stretchable rows and columns). This reads those marks and builds a
 * NinePatchDrawable that stretches the picture as the widget's size needs.
 */
object NinePatchBitmapFactory {

    /** A stretchable span of the picture inside the border, end exclusive. */
    class Range(val start: Int, val end: Int)

    /** The stretchable spans along the top (x) and left (y) border. */
    class RangeLists(val rangeListX: List<Range>, val rangeListY: List<Range>)

    private const val NO_COLOR = 0x00000001

    /**
     * The stretch marks of [bitmap], or null when its border is not a nine-patch border (every
     * border pixel transparent or opaque black, the corners transparent).
     */
    @JvmStatic
    fun checkBitmap(bitmap: Bitmap): RangeLists? {
        val w = bitmap.width
        val h = bitmap.height
        if (w < 3 || h < 3) return null
        val corners = intArrayOf(
            bitmap.getPixel(0, 0), bitmap.getPixel(w - 1, 0),
            bitmap.getPixel(0, h - 1), bitmap.getPixel(w - 1, h - 1)
        )
        if (corners.any { Color.alpha(it) != 0 }) return null
        val top = IntArray(w - 2) { bitmap.getPixel(it + 1, 0) }
        val left = IntArray(h - 2) { bitmap.getPixel(0, it + 1) }
        if (!isBorder(top) || !isBorder(left)) return null
        return RangeLists(ranges(top), ranges(left))
    }

    /**
     * A drawable that stretches [bitmap] (its border removed) along its marks; the plain bitmap
     * when it has none.
     */
    @JvmStatic
    fun createNinePatchDrawable(resources: Resources, bitmap: Bitmap): Drawable {
        val marks = checkBitmap(bitmap)
        if (marks == null || (marks.rangeListX.isEmpty() && marks.rangeListY.isEmpty())) {
            return BitmapDrawable(resources, bitmap)
        }
        val content = Bitmap.createBitmap(bitmap, 1, 1, bitmap.width - 2, bitmap.height - 2)
        return NinePatchDrawable(resources, content, chunk(marks), Rect(), null)
    }

    private fun isBlack(pixel: Int) =
        Color.alpha(pixel) == 0xFF && Color.red(pixel) == 0 && Color.green(pixel) == 0 && Color.blue(pixel) == 0

    private fun isBorder(pixels: IntArray) = pixels.all { Color.alpha(it) == 0 || isBlack(it) }

    private fun ranges(pixels: IntArray): List<Range> {
        val list = mutableListOf<Range>()
        var start = -1
        pixels.forEachIndexed { i, p ->
            if (isBlack(p)) {
                if (start < 0) start = i
            } else if (start >= 0) {
                list.add(Range(start, i))
                start = -1
            }
        }
        if (start >= 0) list.add(Range(start, pixels.size))
        return list
    }

    /** The serialized nine-patch chunk (Res_png_9patch) the NinePatch constructor reads. */
    private fun chunk(marks: RangeLists): ByteArray {
        val xDivs = marks.rangeListX.size * 2
        val yDivs = marks.rangeListY.size * 2
        val colors = minOf((marks.rangeListX.size * 2 + 1) * (marks.rangeListY.size * 2 + 1), 255)
        val buffer = ByteBuffer.allocate(32 + 4 * (xDivs + yDivs + colors)).order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(xDivs.toByte())
        buffer.put(yDivs.toByte())
        buffer.put(colors.toByte())
        // x/y div offsets, then the paddings left, right, top, bottom, then the colour offset
        repeat(7) { buffer.putInt(0) }
        marks.rangeListX.forEach { buffer.putInt(it.start); buffer.putInt(it.end) }
        marks.rangeListY.forEach { buffer.putInt(it.start); buffer.putInt(it.end) }
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }
}
