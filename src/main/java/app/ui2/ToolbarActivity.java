package app.ui2;

import menu.HostActivity;

/**
 * The base of the sign-up and promotions screens, which set up their own toolbar.
 */
public class ToolbarActivity extends HostActivity {
}
