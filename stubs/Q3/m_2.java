// Stand-in for an internal safe-parcel type of Play services that app/handler/CallbackHandler writes; only the member it calls.
package Q3;

import android.os.Parcel;

public class m_2 {
    /**
     * Writes nothing in this stub, while Play services' parcelables write their fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
