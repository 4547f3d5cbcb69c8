// Stand-in for a library-internal type (obfuscated u6.w_2) that ValueProvider's type 2 wraps around a d9.m_2.
package u6;

public class w_2 {
    public final d9.m_2 provider;

    public w_2(d9.m_2 provider) {
        this.provider = provider;
    }
}
