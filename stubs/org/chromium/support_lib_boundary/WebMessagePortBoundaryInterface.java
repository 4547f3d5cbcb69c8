// Stand-in for org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface (AndroidX WebKit boundary);
// AdapterHolder calls none of its members.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
