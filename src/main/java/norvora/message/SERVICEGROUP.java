package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog SERVICEGROUP: the entries that the project names. The text of an entry is the
 * line {@code SERVICEGROUP.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class SERVICEGROUP {

  /** Service groups */
  public static final CatEntry TEXT_SERVICE_GROUPS =
    new CatEntry("SERVICEGROUP", "TEXT_SERVICE_GROUPS");

  /**
   * Private so the catalog is never instantiated; it only holds its single entry.
   */
  private SERVICEGROUP() {
  }
}
