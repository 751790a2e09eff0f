// Stand-in for WorkManager's NetworkRequestCompat: the platform network request, if any
package work;

public class RequestSpec {
    public final Object networkRequest;

    public RequestSpec(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
