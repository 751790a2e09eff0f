// Stand-in for AppCompat CascadingMenuPopup's delayed submenu task: nothing to show without a real menu popup
package A3;

public class E0_2 implements Runnable {
    public E0_2(Object listener, Object next, Object item, Object menu, int kind) {
    }

    @Override
    public void run() {
    }
}
