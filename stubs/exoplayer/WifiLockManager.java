// Stand-in for Media3's WifiLockManager: records whether the Wi-Fi lock should be held (none is taken)
package exoplayer;

public class WifiLockManager {
    public boolean stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
