/*
 * Loads photos on the IO dispatcher, then fills the all-photos folder and refreshes the photo and
 * folder adapters back on the caller's context.
 */
package app.ui.callbacks

import app.model.AllPhotoItem
import com.example.myapplication.R
import com.example.myapplication.ui.AllPhotoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPhotosCoroutine(
    private val activity: AllPhotoActivity,
    private val photos: ArrayList<AllPhotoItem>,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            PhotoLoadingCoroutine(activity, photos, null).invoke(this, null)
        }
        // first() throws on an empty list; runCatching swallows that, which leaves the folder's
        // cover, photos and count unchanged.
        runCatching {
            val folder = activity.groupMap[activity.getString(R.string.folder_all_photo)]
            if (folder != null) {
                folder.cover = photos.first().path
                folder.photos = photos
                folder.count = photos.size
            }
        }
        activity.photoList.clear()
        activity.photoList.addAll(
            activity.groupMap[activity.getString(R.string.folder_all_photo)]?.photos ?: ArrayList()
        )
        (activity.photoAdapter).addCameraItem(activity.photoList)
        val folderAdapter = activity.folderAdapter
        // Folders are shown in the reverse of the map's value order.
        val folders = activity.groupMap.values.toList().reversed()
        folderAdapter.notifyDataSetChanged()
        folderAdapter.items = folders
    }
}
