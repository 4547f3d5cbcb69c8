// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names
// (PropertyDescriptorImpl): h = isVar, v and w = getter and setter.
package T7;

public class J_2 {
    public boolean h;
    public Object v;
    public Object w;
}
