// Stand-in for Crashlytics' cached-reports continuation owner: holds the controller
package handlers;

public class ReportHandler {
    public Object controller;
}
