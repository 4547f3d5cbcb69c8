// Stands in for a Material date picker internal (obfuscated datepicker.n_2): the member ClickDispatcher
// kind 20 calls.
package com.google.android.material.datepicker;

public abstract class n_2 {
    public abstract void j();
}
