// Stand-in for Google Mobile Ads' IAppEventListener (internal.client) that app/model/AppEventParcel names.
package w3;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
}
