/*
 * Requests the size of each page in an inclusive range, giving every valid page a
 * PageRenderCallback with the bitmaps, file and cache name, and then reloads the document on the
 * main thread. For example, with startPage 2, endPage 4 and a 3-page document, page 2 is requested
 * and pages 3 and 4 are logged as invalid.
 */
package app.pdf

import android.graphics.Bitmap
import android.util.Log
import com.example.myapplication.pdf.PdfRendererView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class PageRenderTask(
    private val startPage: Int,
    private val endPage: Int,
    private val rendererView: PdfRendererView,
    private val file: File,
    private val sourceBitmap: Bitmap?,
    private val targetBitmap: Bitmap?,
    private val cacheName: String?,
) {
    suspend fun run() {
        // When startPage is greater than endPage the loop is skipped, but the reload below still
        // runs.
        if (startPage <= endPage) {
            for (pageDex in startPage..endPage) {
                Log.d("pdf_render", "位置，$pageDex")
                val core = rendererView.pdfRendererCore
                // The core is read again and the page count checked for every page.
                if (pageDex in 0 until core.getPageCount()) {
                    core.getPageSize(
                        pageDex,
                        PageRenderCallback(core, pageDex, targetBitmap, sourceBitmap, file, cacheName),
                    )
                } else {
                    Log.e("PdfRendererCore", "Invalid page number: $pageDex")
                }
            }
        }
        
        // 切换到主线程重新加载文档
        withContext(Dispatchers.Main) { DocumentReloader(rendererView, file, cacheName).reload() }
    }
}
