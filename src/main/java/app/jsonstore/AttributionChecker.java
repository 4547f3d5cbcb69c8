/*
 * Derives a non-organic flag from the ATTR_INFO preference and caches the answer in a static field
 * after the first non-blank read.
 */
package app.jsonstore;

public abstract class AttributionChecker {

    public static Boolean cachedNonOrganic;

    public static boolean isNonOrganic() {
        if(cachedNonOrganic == null) {
            String attrInfo = app.util.AppPrefs.getStringPref("ATTR_INFO");
            cachedNonOrganic = Q8.o_2.isBlank(attrInfo) ? null : !Q8.o_2.contains(attrInfo,
                    "utm_medium=organic");
        }

        // When the isBlank check holds, the cache stays null and false is returned, so the
        // preference is read again on the next call.
        return cachedNonOrganic != null ? cachedNonOrganic : false;
    }

}
