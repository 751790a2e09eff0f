// Stand-in for a Media3 RTSP listener with one no-argument callback
package O0;

public interface Z_2 {
    void F();
}
