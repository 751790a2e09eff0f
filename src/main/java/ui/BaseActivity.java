package ui;

import menu.HostActivity;

/**
 * The plain base of the start-up and login screens.
 */
public class BaseActivity extends HostActivity {
}
