// Stand-in for a library-internal type (obfuscated d9.m_2) that ValueProvider's type 2 creates with a mode.
package d9;

public class m_2 {
    public final int mode;

    public m_2(int mode) {
        this.mode = mode;
    }
}
