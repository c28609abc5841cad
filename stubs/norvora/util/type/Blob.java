// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A value of bytes (a file, an image). Immutable.
 */
public final class Blob implements Serializable {

  private static final long serialVersionUID = 1L;

  /** No bytes. */
  public static final Blob kEmptyBlob = new Blob(new byte[0]);

  private final byte[] bytes;

  /**
   * A blob holding a copy of some bytes.
   *
   * @param bytes the bytes
   */
  public Blob(final byte[] bytes) {

    this.bytes = bytes == null ? new byte[0] : bytes.clone();
  }

  /**
   * A copy of the bytes.
   *
   * @return the bytes
   */
  public byte[] copyBytes() {

    return bytes.clone();
  }

  /**
   * The number of bytes.
   *
   * @return the size
   */
  public int length() {

    return bytes.length;
  }

  /**
   * Equal to another blob with the same bytes, and to a String whose UTF-8 bytes are its bytes
   * (the project tests a blob for emptiness with {@code equals("")}).
   */
  @Override
  public boolean equals(final Object other) {

    if (other instanceof Blob) {
      return Arrays.equals(bytes, ((Blob) other).bytes);
    }
    return other instanceof String
      && Arrays.equals(bytes, ((String) other).getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public int hashCode() {

    return Arrays.hashCode(bytes);
  }

  /**
   * The size, as {@code Blob[n bytes]}.
   */
  @Override
  public String toString() {

    return "Blob[" + bytes.length + " bytes]";
  }
}
