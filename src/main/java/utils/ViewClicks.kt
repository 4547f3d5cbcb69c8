package utils

import android.view.View
import app.util.AppPrefs

/** Gives every view of the array the same click listener. */
fun Array<View>.setOnClickListeners(listener: View.OnClickListener) = AppPrefs.setOnClickListeners(this, listener)
