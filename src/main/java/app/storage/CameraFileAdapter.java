package app.storage;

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
    public final int getItemType(int i, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        // The camera entry gets type 101. Every other kind gets 102.
        return ((AllPhotoItem) obj).kind == ItemKind.Camera ? 101 : 102;
    }

    @Override
    public final void bindTypedItem(ItemViewHolder ItemViewHolder, int i, Object obj, int i2) {
        Intrinsics.checkNotNullParameter(ItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(obj, "item");
        AllPhotoItem item = (AllPhotoItem) obj;
        View view = ItemViewHolder.itemView;
        android.content.Context context = view.getContext();
        // Type 102 binds the selection icon and thumbnail, and 101 binds the camera icon. Other
        // types bind nothing.
        if (i2 != 101) {
            if (i2 == 102) {
                ImageView imageView = (ImageView) view.findViewById(2131362155);
                ImageView imageView2 = (ImageView) view.findViewById(2131362130);
                if (item.selected) {
                    imageView.setImageResource(2131755025);
                } else {
                    imageView.setImageResource(2131755026);
                }
                com.bumptech.glide.Glide.with(context).load(item.path).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DimensionUtil.dpToPx(5.0f))).into(imageView2);
                ItemViewHolder.itemView.setOnClickListener(new ToolClickListener(this, item, i, 1));
                return;
            }
            return;
        }
        ((ImageView) view.findViewById(2131362141)).setImageResource(2131755013);
        ItemViewHolder.itemView.setOnClickListener(new ToolClickListener(this, item, i, 0));
    }

    @Override
    public final int getLayoutRes(int i) {
        // Any type other than 102 uses the camera layout.
        return i == 102 ? 2131558504 : 2131558503;
    }

    public final void addCameraItem(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        // The passed list itself is changed. The camera entry is inserted at index 0 only if an
        // equal one is absent, so repeated calls add at most one.
        if (!arrayList.contains(new AllPhotoItem(ItemKind.Camera, ""))) {
            arrayList.add(0, new AllPhotoItem(ItemKind.Camera, ""));
        }
        notifyDataSetChanged();
        this.items = arrayList;
    }
}
