// Stand-in for Firebase's HeartBeatController (registerHeartBeat)
package lifecycle;

public interface BackgroundCallback {
    void onBackgrounded();
}
