package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SERVICEDELIVERY: the entries that the project names. The text of an entry is the
 * line {@code SERVICEDELIVERY.<entry>} of {@code messages.properties}, with {@code %1$s} ... for
 * its arguments.
 */
public final class SERVICEDELIVERY {

  /** ({1} sessions remaining) */
  public static final CatEntry NUM_SESSIONS_REMAINING =
    new CatEntry("SERVICEDELIVERY", "NUM_SESSIONS_REMAINING");

  /**
   * Private so the catalog is never instantiated; it only holds entries. Lookup goes by the
   * catalog and entry strings, not the constant name, so renaming the constant keeps the key.
   */
  private SERVICEDELIVERY() {
  }
}
