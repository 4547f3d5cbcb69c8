// Stand-in for an internal type of CameraX (a config option) that app.render.ImageUtils names.
package app.camera;

public class ConfigOption {
}
