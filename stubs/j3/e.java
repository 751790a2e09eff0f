// Stand-in for GMS common's BaseGmsClient: its service interface (none here)
package j3;

public class e {
    public Object u() {
        return null;
    }
}
