package app.light;

/** The event reporting of the keep-alive framework, as the app's controller hands it out; the events go out through LightReporter. */
public final class LightEventApi {
}
