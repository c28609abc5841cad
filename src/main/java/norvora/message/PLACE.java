package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PLACE: the entries that the project names. The text of an entry is the line
 * {@code PLACE.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class PLACE {

  /** The start of a generated place name, followed by its number. */
  public static final CatEntry PLACE_NAME = new CatEntry("PLACE", "PLACE_NAME");

  /**
   * Private so PLACE is never instantiated. PLACE.PLACE_NAME is its only entry.
   */
  private PLACE() {
  }
}
