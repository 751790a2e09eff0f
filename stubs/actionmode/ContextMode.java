// Stand-in for AppCompat's ActionMode: closing it
package actionmode;

public class ContextMode {
    public boolean finished;

    public void close() {
        finished = true;
    }
}
