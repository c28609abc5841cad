package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog COMPARTMENT: the entries that the project names. The text of an entry is the line
 * {@code COMPARTMENT.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class COMPARTMENT {

  /** Placement characteristic */
  public static final CatEntry PLACEMENT_CHARACTERISTIC =
    new CatEntry("COMPARTMENT", "PLACEMENT_CHARACTERISTIC");

  /** Same gender only */
  public static final CatEntry SAME_GENDER_ONLY = new CatEntry("COMPARTMENT", "SAME_GENDER_ONLY");

  /** Same service only */
  public static final CatEntry SAME_SERVICE_ONLY = new CatEntry("COMPARTMENT", "SAME_SERVICE_ONLY");

  /**
   * The class only holds catalog entries and is never instantiated.
   */
  private COMPARTMENT() {
  }
}
