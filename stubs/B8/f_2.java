// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a classifier lookup) and
// AdapterHolder implements: A = the classifier for a class id.
package B8;

public interface f_2 {
    e_2 A(o8.b_2 classId);
}
