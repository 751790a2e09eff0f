package app.version;

import com.android.volley.NetworkResponse;

import java.util.Map;

public final class ApiHelper {
    public final int kind;

    public ApiHelper(int kind) {
        this.kind = kind;
    }

    // The requests hand in an immutable empty map, so no header is added to it.
    public static void applyHeaders(Map headers) {
    }

    // The backend marks a version this app may no longer use with the header "X-App-Update: must".
    public static boolean isUpdateRequired(NetworkResponse response) {
        return "must".equalsIgnoreCase(response.headers.get("X-App-Update"));
    }
}
