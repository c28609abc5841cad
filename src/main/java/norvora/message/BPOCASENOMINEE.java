package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BPOCASENOMINEE: the entries that the project names. The text of an entry is the
 * line {@code BPOCASENOMINEE.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class BPOCASENOMINEE {

  /** Cannot certify case. */
  public static final CatEntry ERR_CANNOT_CERTIFY_CASE =
    new CatEntry("BPOCASENOMINEE", "ERR_CANNOT_CERTIFY_CASE");

  /**
   * The class only holds catalog entries and is never instantiated.
   */
  private BPOCASENOMINEE() {
  }
}
