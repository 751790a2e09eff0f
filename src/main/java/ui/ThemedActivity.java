package ui;

import menu.HostActivity;

/**
 * The base of the terms and won-promotions screens, which set up their own toolbar.
 */
public class ThemedActivity extends HostActivity {
}
