// Stand-in for Crashlytics' BreadcrumbSource
package x4;

public interface b_2 {
    void g(z4.q_2 handler);
}
