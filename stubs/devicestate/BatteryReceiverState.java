// Stand-in for WorkManager's broadcast-receiver constraint tracker that lifecycle.DispatchingReceiver names;
// only the members it uses. type: 0 charging, 1 battery not low, else storage not low.
package devicestate;

public class BatteryReceiverState {
    public int type;
    public Object state;

    public void setState(Object state) {
        this.state = state;
    }
}
