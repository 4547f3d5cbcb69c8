package com.google.android.material.datepicker;

import android.view.View;

/**
 * Stands in for an R8-merged lambda class; the app uses only its kind 4: a click listener that
 * hands each click on to the wrapped listener.
 */
public final class ForwardingClickListener implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ForwardingClickListener(View.OnClickListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
