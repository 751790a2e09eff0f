// Stand-in for Media3's WakeLockManager: records whether the wake lock should be held (none is taken)
package exoplayer;

public class WakeLockManager {
    public boolean stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
