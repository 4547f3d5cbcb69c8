// Stands in for com.google.android.ump.ConsentForm (User Messaging Platform): only its type is named.
package com.google.android.ump;

public interface ConsentForm {
}
