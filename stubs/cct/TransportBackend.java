// Stand-in for an internal type of Firebase datatransport CCT (its backend) that app.callbacks.DispatchCallback names; only the members it calls.
package cct;

import encoding.EncoderWrapper;

public class TransportBackend {
    public EncoderWrapper dataEncoder;
    public int readTimeout;
}
