// Stand-in for AndroidX Browser's CustomTabsIntent: the intent to start and its start animation options.
package browser;

public final class TabsIntent {
    public final Object intent;
    public final Object startAnimationBundle;

    public TabsIntent(Object intent, Object startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
