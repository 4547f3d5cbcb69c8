// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name); only its nested type is named.
package com.applovin.impl.mediation;

public final class d_2 {
    public interface b_2 {
    }
}
