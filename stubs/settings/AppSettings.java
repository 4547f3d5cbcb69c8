// Stand-in for an internal type of Firebase (a settings object) that app.callbacks.CallbackAdapter names.
package settings;

public class AppSettings {
}
