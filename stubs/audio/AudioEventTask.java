// Stand-in for Media3's audio event task (kind 5: audio sink error); no listener hears it without an engine
package audio;

public class AudioEventTask implements Runnable {
    public AudioEventTask(int kind, Exception error, events.EventDispatcher dispatcher) {
    }

    @Override
    public void run() {
    }
}
