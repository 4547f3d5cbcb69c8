// Stands in for com.wxiwei.office.officereader.beans.AToolsbar (wxiwei office viewer): a viewer tool bar.
package com.wxiwei.office.officereader.beans;

import android.content.Context;
import android.widget.LinearLayout;

public class AToolsbar extends LinearLayout {
    public AToolsbar(Context context) {
        super(context);
    }

    public void updateStatus() {
    }

    public void dispose() {
    }
}
