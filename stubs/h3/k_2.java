// Stand-in for GMS common's RemoteCall
package h3;

public interface k_2 {
    void B(Object client, Object completionSource);
}
