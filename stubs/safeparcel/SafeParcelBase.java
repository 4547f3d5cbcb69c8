// Stand-in for an internal type of Play services (AbstractSafeParcelable under another name) that
// overlay/OverlayInfoParcel names; only the members it calls.
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
