// Stand-in for Firebase's FirebaseApp background-state listener: the app it belongs to
package app.media.support;

public class AppBackgroundListener {
    public ManagedApp app;
}
