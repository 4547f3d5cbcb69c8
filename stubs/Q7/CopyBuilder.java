// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names
// (FunctionDescriptor.CopyBuilder) and AdapterHolder implements; only the members it overrides.
package Q7;

import java.util.List;

public interface CopyBuilder {
    CopyBuilder E(int modality);

    CopyBuilder G();

    CopyBuilder a(List list);

    FunctionDescriptor build();

    CopyBuilder f(o8.f_2 name);

    CopyBuilder i(int kind);

    CopyBuilder j(n_2 visibility);

    CopyBuilder l();

    CopyBuilder m(F8.KotlinType type);

    CopyBuilder n();

    CopyBuilder q();

    CopyBuilder s(ClassDescriptor owner);

    CopyBuilder u();

    CopyBuilder v(T7.w_2 descriptor);

    CopyBuilder w(R7.h_2 additionalAnnotations);

    CopyBuilder y();

    CopyBuilder z();
}
