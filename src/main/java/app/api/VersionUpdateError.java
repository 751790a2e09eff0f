/*
 * Volley error that BaseJsonRequest returns when a forced app update is signalled.
 */
package app.api;

import com.android.volley.VolleyError;

public final class VersionUpdateError extends VolleyError {
    public VersionUpdateError(int i) {
        super(i);
    }
}
