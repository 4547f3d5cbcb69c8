// Robolectric host: its DateUtils.isToday compares with its own stand-in clock (robolectric issue 3912), while
// the app stores the real time; this shadow compares with the real date, as a phone does. Registered in
// src/test/resources/robolectric.properties (shadows=).
package shadows;

import android.text.format.DateUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

@Implements(DateUtils.class)
public class ShadowDateUtils {
    @Implementation
    protected static boolean isToday(long when) {
        return Instant.ofEpochMilli(when).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }
}
