package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SERVICEINVOICE: the entries that the project names. The text of an entry is the
 * line {@code SERVICEINVOICE.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class SERVICEINVOICE {

  /** Reservations starting */
  public static final CatEntry TEXT_SERVICEINVOICE_RESERVATIONS_STARTING =
    new CatEntry("SERVICEINVOICE", "TEXT_SERVICEINVOICE_RESERVATIONS_STARTING");

  /**
   * Private so the catalog is never instantiated. The entry string, not the constant name, forms
   * the properties key.
   */
  private SERVICEINVOICE() {
  }
}
