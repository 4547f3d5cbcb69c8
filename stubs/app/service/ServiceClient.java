// Stand-in for an internal type of Play services (BaseGmsClient) that app.heartbeat.PdfViewHelper names; only the
// members it calls.
package app.service;

public interface ServiceClient {
    Object getService();
}
