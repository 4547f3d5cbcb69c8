package utils

import android.view.View

/** Gives every view of the array the same click listener. */
fun Array<View>.setOnClickListeners(listener: View.OnClickListener) = forEach { it.setOnClickListener(listener) }
