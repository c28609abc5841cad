package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog GENERALADMIN: the entries that the project names. The text of an entry is the
 * line {@code GENERALADMIN.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class GENERALADMIN {

  /** Change set apply failure dependent business object: {1}. */
  public static final CatEntry ERR_XRV_CS_APPLY_FAILURE_DEPENDENT_BO =
    new CatEntry("GENERALADMIN", "ERR_XRV_CS_APPLY_FAILURE_DEPENDENT_BO");

  /**
   * There are no instances. The class only holds a shared constant, reached statically as
   * GENERALADMIN.ERR_XRV_CS_APPLY_FAILURE_DEPENDENT_BO.
   */
  private GENERALADMIN() {
  }
}
