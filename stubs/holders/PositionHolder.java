// Stand-in for an unidentified library position holder (ResultCallback type 6): keeps the last position it is given.
package holders;

public class PositionHolder {
    public int position;

    public void update(int position) {
        this.position = position;
    }
}
