// Stand-in for Volley's BaseHttpStack: performs one HTTP request.
package d2;

import java.io.IOException;
import java.util.Map;

public abstract class a_2 {
    public abstract t2.a_2 f(s2.i_2 request, Map additionalHeaders) throws IOException;
}
