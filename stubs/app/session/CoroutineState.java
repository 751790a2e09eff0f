// Stand-in for firebase-sessions' FirebaseSessionsDependencies state passed along a suspended call
package app.session;

public class CoroutineState {
}
