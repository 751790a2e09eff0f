// Stand-in for Volley's DefaultRetryPolicy: socket timeout, retries on timeout and backoff.
package com.android.volley;

public final class DefaultRetryPolicy {
    public int a;
    public final int maxRetries;
    public final float backoff;
    public int retries;

    public DefaultRetryPolicy(float backoff, int timeoutMs, int maxRetries) {
        this.a = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoff = backoff;
    }

    // The kind tags a merged class; the policy is Volley's default one.
    public DefaultRetryPolicy(int kind) {
        this(1.0F, 2500, 1);
    }

    // Called after a timeout: false when no retry is left, else the timeout grows by the backoff.
    public boolean retry() {
        if (retries >= maxRetries) {
            return false;
        }
        retries++;
        a += (int) (a * backoff);
        return true;
    }
}
