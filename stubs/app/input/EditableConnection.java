// Stand-in for the InputConnection (renamed) that app.heartbeat.PdfViewHelper names.
package app.input;

import android.view.inputmethod.InputConnection;

public interface EditableConnection extends InputConnection {
}
