package lookup;

import com.example.myapplication.R;

import java.util.HashMap;

/**
 * The layout tag ("layout/<name>_0") of each data-bound layout of the app, with its layout id.
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<>(36);

    static {
        ids.put("layout/activity_add_sign_0", R.layout.activity_add_sign);
        ids.put("layout/activity_all_photo_0", R.layout.activity_all_photo);
        ids.put("layout/activity_batch_0", R.layout.activity_batch);
        ids.put("layout/activity_camera_0", R.layout.activity_camera);
        ids.put("layout/activity_crop_0", R.layout.activity_crop);
        ids.put("layout/activity_doc_view_0", R.layout.activity_doc_view);
        ids.put("layout/activity_file_guide_0", R.layout.activity_file_guide);
        ids.put("layout/activity_image2_pdf_0", R.layout.activity_image2_pdf);
        ids.put("layout/activity_image2_pdfloading_0", R.layout.activity_image2_pdfloading);
        ids.put("layout/activity_image_edit_0", R.layout.activity_image_edit);
        ids.put("layout/activity_lang_0", R.layout.activity_lang);
        ids.put("layout/activity_loading_0", R.layout.activity_loading);
        ids.put("layout/activity_main_0", R.layout.activity_main);
        ids.put("layout/activity_no_notify_0", R.layout.activity_no_notify);
        ids.put("layout/activity_operate_result_0", R.layout.activity_operate_result);
        ids.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
        ids.put("layout/activity_permission_0", R.layout.activity_permission);
        ids.put("layout/activity_permission_helper_0", R.layout.activity_permission_helper);
        ids.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
        ids.put("layout/activity_scan_file_0", R.layout.activity_scan_file);
        ids.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
        ids.put("layout/activity_search_0", R.layout.activity_search);
        ids.put("layout/activity_setting_0", R.layout.activity_setting);
        ids.put("layout/activity_sign_list_0", R.layout.activity_sign_list);
        ids.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
        ids.put("layout/fragment_file_type_0", R.layout.fragment_file_type);
        ids.put("layout/fragment_tool_0", R.layout.fragment_tool);
        ids.put("layout/item_color_0", R.layout.item_color);
        ids.put("layout/item_file_bean_0", R.layout.item_file_bean);
        ids.put("layout/item_file_check_mode_0", R.layout.item_file_check_mode);
        ids.put("layout/item_lang_0", R.layout.item_lang);
        ids.put("layout/item_pdf_page_0", R.layout.item_pdf_page);
        ids.put("layout/item_pdf_thumbnail_0", R.layout.item_pdf_thumbnail);
        ids.put("layout/item_signature_0", R.layout.item_signature);
        ids.put("layout/item_signature_add_0", R.layout.item_signature_add);
        ids.put("layout/pdf_rendererview_0", R.layout.pdf_rendererview);
    }

    private LayoutIdLookup() {
    }
}
