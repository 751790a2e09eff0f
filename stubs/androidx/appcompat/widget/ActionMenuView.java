// Stand-in for AppCompat's ActionMenuView, a Toolbar's menu view: O is its presenter.
package androidx.appcompat.widget;

public final class ActionMenuView {
    public ActionMenuPresenter O;
}
