/*
 * Discards every byte written and only tallies how many there were in the public count field.
 */
package app.encoding;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
  public long count = 0L;

  @Override
  public final void write(int i) {
    count++;
  }

  @Override
  public final void write(byte[] b) {
    count += b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    // The last test catches int overflow, for example off 1 with len Integer.MAX_VALUE.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    } else {
      count += len;
    }
  }
}
