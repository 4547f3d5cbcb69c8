// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names
// (FunctionDescriptor.CopyBuilder) and AdapterHolder implements; only the members it overrides.
package Q7;

import java.util.List;

public interface s_2 {
    s_2 E(int modality);

    s_2 G();

    s_2 a(List list);

    t_2 build();

    s_2 f(o8.f_2 name);

    s_2 i(int kind);

    s_2 j(n_2 visibility);

    s_2 l();

    s_2 m(F8.y type);

    s_2 n();

    s_2 q();

    s_2 s(e_2 owner);

    s_2 u();

    s_2 v(T7.w_2 descriptor);

    s_2 w(R7.h_2 additionalAnnotations);

    s_2 y();

    s_2 z();
}
