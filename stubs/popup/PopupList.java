// Stand-in for AppCompat's ListPopupWindow: dropDownList is its list.
package popup;

public final class PopupList {
    public DropDownList dropDownList;
}
