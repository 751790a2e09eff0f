// Stand-in for Volley's BaseHttpStack: performs one HTTP request.
package com.android.volley.toolbox;

import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

public abstract class BaseHttpStack {
    public abstract HttpResponse f(Request request, Map additionalHeaders) throws IOException;
}
