/*
 * Builds an uppercase hex session id from the current time, a process-wide counter and the process
 * id. The id ends with a prefix of a random seed that is fixed when the class loads.
 */
package app.crashreport.session;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionIdGenerator {
  /**
   * Shared by every instance, so two ids made in the same millisecond still differ in their
   * counter bytes.
   */
  public static final AtomicLong sequence = new AtomicLong(0L);
  public static final String baseSeed =
      fileio.FileUtil.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
  public final String sessionId;

  public SessionIdGenerator() {
    long time = (new Date()).getTime();
    long seconds = time / 1000L;
    long millis = time % 1000L;
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.putInt((int)seconds);
    // A ByteBuffer is big-endian from allocation, so the int was already written most-significant
    // byte first. Setting the order afterwards changes nothing already written.
    buffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer)buffer).position(0);
    byte[] timeBytes = buffer.array();
    byte[] millisBytes = toShortBytes(millis);
    byte[] sequenceBytes = toShortBytes(sequence.incrementAndGet());
    byte[] pidBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
    // Ten bytes in order: four of seconds, two of milliseconds, two of counter and two of process
    // id.
    String hex = fileio.FileUtil.toHex(new byte[]{
        timeBytes[0], timeBytes[1], timeBytes[2], timeBytes[3],
        millisBytes[0], millisBytes[1],
        sequenceBytes[0], sequenceBytes[1],
        pidBytes[0], pidBytes[1]});
    Locale locale = Locale.US;
    // The pieces cut at 12, 16 and 20 are rejoined in order with no separators. The result is the
    // first 20 hex characters followed by 12 characters of baseSeed.
    this.sessionId = String.format(locale, "%s%s%s%s", hex.substring(0, 12), hex.substring(12, 16),
        hex.subSequence(16, 20), baseSeed.substring(0, 12)).toUpperCase(locale);
  }

  @Override
  public final String toString() {
    return this.sessionId;
  }

  public static byte[] toShortBytes(long value) {
    ByteBuffer buffer = ByteBuffer.allocate(2);
    // Only the low 16 bits survive. For example, 70000 (0x11170) becomes bytes 0x11, 0x70, so the
    // counter bytes repeat every 65536 ids.
    buffer.putShort((short)((int)value));
    buffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer)buffer).position(0);
    return buffer.array();
  }
}
