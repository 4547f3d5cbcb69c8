// Stand-in for org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface (AndroidX WebKit boundary);
// the members AdapterHolder calls.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
