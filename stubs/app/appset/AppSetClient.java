// Stand-in for an internal type of Play services app set (its client) that app.heartbeat.PdfViewHelper names.
package app.appset;

import app.service.ServiceClient;

public interface AppSetClient extends ServiceClient {
}
