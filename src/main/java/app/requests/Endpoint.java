package app.requests;

// The HTTP method (0 GET, 1 POST) and URL of one API call.
public final class Endpoint {
    public final int method;
    public final String url;

    public Endpoint(int method, String url) {
        this.method = method;
        this.url = url;
    }
}
