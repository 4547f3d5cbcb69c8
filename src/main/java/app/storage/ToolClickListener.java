/*
 * Click listener for CameraFileAdapter rows: action 0 passes the item and position to
 * onCameraClick, and any other action passes them to onFileClick. The position is captured when
 * the row is bound.
 */
package app.storage;

import android.view.View;

import app.model.AllPhotoItem;

public final class ToolClickListener implements View.OnClickListener {
    public final int action;
    public final CameraFileAdapter host;
    public final AllPhotoItem item;
    public final int position;

    public ToolClickListener(CameraFileAdapter cameraFileAdapter, AllPhotoItem allPhotoItem, int position, int action) {
        this.action = action;
        this.host = cameraFileAdapter;
        this.item = allPhotoItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.host.onCameraClick.invoke(this.item, Integer.valueOf(this.position));
                break;
            default:
                this.host.onFileClick.invoke(this.item, Integer.valueOf(this.position));
                break;
        }
    }
}
