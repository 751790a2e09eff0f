// Stand-in for Media3's AudioFocusManager: no audio focus is taken, so release only records it
package exoplayer;

public class AudioFocusManager {
    public boolean released;

    public void release() {
        released = true;
    }
}
