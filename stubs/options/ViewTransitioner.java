// Stand-in for the Cast framework's LaunchOptions: defaults (no relaunch, device language)
package options;

public class ViewTransitioner {
}
