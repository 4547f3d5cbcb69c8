// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names
// (DeclarationDescriptorVisitor) and AdapterHolder implements; only the members it overrides.
package Q7;

public interface l_2 {
    Object B(T7.j descriptor, Object data);

    Object C(T7.k_2 descriptor, Object data);

    Object D(FunctionDescriptor descriptor, Object data);

    Object F(T7.J_2 descriptor, Object data);

    Object c(T7.L_2 descriptor, Object data);

    Object d(T7.D_2 descriptor, Object data);

    Object e(D8.TypeAliasDescriptor descriptor, Object data);

    Object g(T7.w_2 descriptor, Object data);

    Object h(T7.y descriptor, Object data);

    Object o(T7.B_2 descriptor, Object data);

    Object p(T7.A_2 descriptor, Object data);

    Object r(T7.ValueParameterDescriptorImpl descriptor, Object data);

    Object t(T7.K_2 descriptor, Object data);
}
