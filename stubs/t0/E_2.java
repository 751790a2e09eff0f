// Stand-in for Media3's ParserException: a malformed or unsupported stream
package t0;

import java.io.IOException;

public class E_2 extends IOException {
    public E_2(String message, Throwable cause) {
        super(message, cause);
    }

    // createForMalformedContainer
    public static E_2 a(Throwable cause, String message) {
        return new E_2(message, cause);
    }
}
