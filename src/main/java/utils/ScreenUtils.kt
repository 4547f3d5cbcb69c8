package utils

import com.example.myapplication.ui.PdfViewActivity

/** Screen measures of the PDF viewer. */
object ScreenUtils {
    /** Height in pixels of the viewer's top bar, which full screen slides away. */
    @JvmStatic
    fun barHeight(): Int = (PdfViewActivity.barHeightPx.value as Number).toInt()
}
