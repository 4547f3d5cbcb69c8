// Stand-in for an internal type of Firebase datatransport CCT (its HTTP request) that app.callbacks.DispatchCallback names; only the members it calls.
package cct;

import java.net.URL;

import cctmodel.BatchedRequest;

public class HttpRequest {
    public URL url;
    public String apiKey;
    public BatchedRequest body;
}
