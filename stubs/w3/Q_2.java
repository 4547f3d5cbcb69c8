// Stand-in for Google Mobile Ads' IAppEventListener (internal.client, obfuscated name) that app/model/AppEventParcel names.
package w3;

import android.os.IInterface;

public interface Q_2 extends IInterface {
}
