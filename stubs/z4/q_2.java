// Stand-in for Crashlytics' breadcrumb handler: the core it logs to
package z4;

public class q_2 {
    public app.crashreport.session.r_2 a;
}
