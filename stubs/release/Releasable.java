// Stand-in for a releasable resource (close)
package release;

public interface Releasable {
    void close();
}
