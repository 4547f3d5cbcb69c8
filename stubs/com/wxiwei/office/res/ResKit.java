// Stands in for com.wxiwei.office.res.ResKit (wxiwei office viewer): its string table; the stand-in viewer has
// no strings of its own, so a key reads as itself.
package com.wxiwei.office.res;

public class ResKit {
    private static final ResKit INSTANCE = new ResKit();

    public static ResKit instance() {
        return INSTANCE;
    }

    public String getLocalString(String key) {
        return key;
    }
}
