/*
 * Reopens the PDF file for a renderer view and resets its rendering state: pages and the old
 * document are closed, the file is reopened read-only through PdfiumCore, and the in-memory and
 * on-disk bitmap caches are cleared. It then notifies both adapters, refreshes the pages and hides
 * the host activity's loading view. It touches views, so it must run on the main thread;
 * PageRenderTask calls it through Dispatchers.Main. The view's context must be a PdfViewActivity
 * or the cast fails.
 */
package app.pdf

import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import com.example.myapplication.pdf.PdfRendererView
import com.example.myapplication.ui.PdfViewActivity
import io.legere.pdfiumandroid.PdfiumCore
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

internal class DocumentReloader(
    private val rendererView: PdfRendererView,
    private val file: File,
    private val password: String?,
) {
    suspend fun reload() {
        Log.d("pdf_render", "刷新")
        // 重新打开文档
        val core = rendererView.pdfRendererCore

        // 路径无效或文件不存在时使用空路径
        val path = try {
            if (Files.exists(Paths.get(file.path))) file.path else ""
        } catch (e: Exception) {
            ""
        }
        core.closeAllPages()
        // The previous document is closed; a file that can no longer be opened leaves none.
        core.document?.close()
        core.document = try {
            PdfiumCore(core.context).newDocument(
                ParcelFileDescriptor.open(
                    File(path),
                    ParcelFileDescriptor.MODE_READ_ONLY,
                ),
                password,
            )
        } catch (e: Exception) {
            null
        }
        // Any exception while opening, such as a missing file or a rejected password, leaves the
        // document null, so opened is false.
        core.opened = core.document != null
        
        core.bitmapCache.memoryCache.evictAll()
        core.bitmapCache.cacheDir.deleteRecursively()
        
        // This named folder under the app cache directory is deleted and then recreated empty, so
        // later disk writes find an existing directory.
        val dir = File(core.bitmapCache.context.cacheDir, "___pdf___cache___")
        if (dir.exists()) {
            dir.deleteRecursively()
        }
        dir.mkdirs()
        
        // Adapters are notified only after the document and caches are reset, so rebinding reads
        // the new document instead of old bitmaps.
        rendererView.pageAdapter.notifyDataSetChanged()
        rendererView.zoomAdapter.notifyDataSetChanged()
        rendererView.refreshPages()
        (rendererView.context as PdfViewActivity).binding.loadingView.visibility = View.GONE
    }
}
