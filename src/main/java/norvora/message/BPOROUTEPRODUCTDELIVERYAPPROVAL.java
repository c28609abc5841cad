package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BPOROUTEPRODUCTDELIVERYAPPROVAL: the entries that the project names. The text of
 * an entry is the line {@code BPOROUTEPRODUCTDELIVERYAPPROVAL.<entry>} of {@code
 * messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class BPOROUTEPRODUCTDELIVERYAPPROVAL {

  /** Case submitted subject automatic: {1}, {2}, {3} */
  public static final CatEntry INF_CASE_SUBMITTED_SUBJECT_AUTOMATIC =
    new CatEntry("BPOROUTEPRODUCTDELIVERYAPPROVAL", "INF_CASE_SUBMITTED_SUBJECT_AUTOMATIC");

  /**
   * The class only holds catalog entries and is never instantiated.
   */
  private BPOROUTEPRODUCTDELIVERYAPPROVAL() {
  }
}
