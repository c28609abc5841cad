package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BPOPROFORMADOCUMENTGENERATION: the entries that the project names. The text of an
 * entry is the line {@code BPOPROFORMADOCUMENTGENERATION.<entry>} of {@code messages.properties},
 * with {@code %1$s} ... for its arguments.
 */
public final class BPOPROFORMADOCUMENTGENERATION {

  /** Invalid format not printable. */
  public static final CatEntry ERR_INVALID_FORMAT_NOT_PRINTABLE =
    new CatEntry("BPOPROFORMADOCUMENTGENERATION", "ERR_INVALID_FORMAT_NOT_PRINTABLE");

  /**
   * The class holds constants only; the private constructor blocks instances.
   */
  private BPOPROFORMADOCUMENTGENERATION() {
  }
}
