/*
 * Tests TextHelpers.parseStatusLine, which turns a status line into OkHttp's StatusLine. HTTP/1.0
 * and 1.1 map to their protocols, an ICY line reads as HTTP/1.0, and a missing message becomes an
 * empty string. An unknown version, a non-numeric or short code, no space before the message, a
 * missing code or an unknown scheme all throw ProtocolException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.net.ProtocolException;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;
import org.junit.Test;

public class StatusLineTest {
    private static void assertLine(String line, Protocol protocol, int code, String message) throws Exception {
        StatusLine status = TextHelpers.parseStatusLine(line);
        assertEquals(protocol, status.protocol);
        assertEquals(code, status.code);
        assertEquals(message, status.message);
    }

    @Test
    public void parsesHttpAndIcyLines() throws Exception {
        assertLine("HTTP/1.1 200 OK", Protocol.HTTP_1_1, 200, "OK");
        assertLine("HTTP/1.0 404", Protocol.HTTP_1_0, 404, "");
        assertLine("ICY 200 OK", Protocol.HTTP_1_0, 200, "OK");
    }

    @Test
    public void badLinesThrow() {
        for (String line : new String[] {"HTTP/1.2 200 OK", "HTTP/1.1 2x0 OK", "HTTP/1.1 200OK", "HTTP/1.1", "ICY 20", "SPDY/3 200 OK"}) {
            // The line doubles as the assertion message, so a failure names its case.
            assertThrows(line, ProtocolException.class, () -> TextHelpers.parseStatusLine(line));
        }
    }
}
