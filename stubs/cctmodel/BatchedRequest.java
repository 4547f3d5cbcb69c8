// Stand-in for an internal type of Firebase datatransport CCT (its batched log request) that app.callbacks.DispatchCallback names.
package cctmodel;

public class BatchedRequest {
}
