/*
 * Shows a photo-picker grid of AllPhotoItem entries. Camera entries get a take-photo tile; the
 * others get a rounded thumbnail and a check icon that reflects selected. Taps go through
 * ToolClickListener to onCameraClick or onFileClick with the item and its position, so both
 * callbacks must be set before any tap. addCameraItem puts a camera entry at the front of a list
 * and makes that list the shown data.
 */
package app.storage;

import com.example.myapplication.R;

import android.view.View;
import android.widget.ImageView;

import app.model.AllPhotoItem;
import app.model.ItemKind;
import app.util.DimensionUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CameraFileAdapter extends TypedAdapter {
    public kotlin.jvm.functions.Function2 onCameraClick;
    public kotlin.jvm.functions.Function2 onFileClick;

    public CameraFileAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final int getItemType(int position, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Camera entries map to 101 and all other entries to 102. getLayoutRes uses the same
        // values to choose the layout.
        return ((AllPhotoItem) item).kind == ItemKind.Camera ? 101 : 102;
    }

    @Override
    public final void bindTypedItem(ItemViewHolder holder, int position, Object item, int itemType) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        AllPhotoItem photo = (AllPhotoItem) item;
        View view = holder.itemView;
        android.content.Context context = view.getContext();
        // Row types other than 101 and 102 are left unbound.
        if (itemType != 101) {
            if (itemType == 102) {
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo_check);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_photo_thumb);
                if (photo.selected) {
                    imageView.setImageResource(R.mipmap.ic_check_on);
                } else {
                    imageView.setImageResource(R.mipmap.ic_check_off);
                }
                // Glide loads the path, center-crops the image and rounds its corners by 5dp
                // converted to pixels.
                com.bumptech.glide.Glide.with(context).load(photo.path).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DimensionUtil.dpToPx(5.0f))).into(imageView2);
                // Action 1 routes the tap to onFileClick; the camera branch below uses action 0,
                // which routes to onCameraClick.
                holder.itemView.setOnClickListener(new ToolClickListener(this, photo, position, 1));
                return;
            }
            return;
        }
        ((ImageView) view.findViewById(R.id.iv_take_photo)).setImageResource(R.mipmap.ic_take_photo);
        holder.itemView.setOnClickListener(new ToolClickListener(this, photo, position, 0));
    }

    @Override
    public final int getLayoutRes(int itemType) {
        // Any type other than 102, including 101, gets the camera layout.
        return itemType == 102 ? R.layout.item_pick_photo : R.layout.item_pick_camera;
    }

    public final void addCameraItem(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        // The duplicate test uses contains, which compares the entries by AllPhotoItem.equals
        // against a new Camera item with an empty path.
        if (!arrayList.contains(new AllPhotoItem(ItemKind.Camera, ""))) {
            arrayList.add(0, new AllPhotoItem(ItemKind.Camera, ""));
        }
        notifyDataSetChanged();
        // The caller's own list becomes items, so later changes to that list change the grid.
        this.items = arrayList;
    }
}
