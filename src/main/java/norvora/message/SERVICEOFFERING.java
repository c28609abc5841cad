package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SERVICEOFFERING: the entries that the project names. The text of an entry is the
 * line {@code SERVICEOFFERING.<entry>} of {@code messages.properties}, with {@code %1$s} ... for
 * its arguments.
 */
public final class SERVICEOFFERING {

  /** Invalid amount payment option */
  public static final CatEntry INVALID_AMOUNT_PAYMENT_OPTION =
    new CatEntry("SERVICEOFFERING", "INVALID_AMOUNT_PAYMENT_OPTION");

  /** Service offerings */
  public static final CatEntry TEXT_SERVICE_OFFERINGS =
    new CatEntry("SERVICEOFFERING", "TEXT_SERVICE_OFFERINGS");

  /**
   * Private so the catalog is never instantiated; it only holds its two entries, looked up by
   * catalog and entry string.
   */
  private SERVICEOFFERING() {
  }
}
