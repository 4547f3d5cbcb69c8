package refresh;

/**
 * Stands in for SmartRefreshLayout's static default header setting (the pull-to-refresh base of BRV's
 * PageRefreshLayout): keeps the creator; the PageRefreshLayout stand-in draws no header.
 */
public final class RefreshContainer {
    public static Object defaultHeaderCreator;

    private RefreshContainer() {
    }

    public static void setDefaultRefreshHeaderCreator(Object creator) {
        defaultHeaderCreator = creator;
    }
}
