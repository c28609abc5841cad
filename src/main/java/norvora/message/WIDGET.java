package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog WIDGET: the entries that the project names. The text of an entry is the line
 * {@code WIDGET.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class WIDGET {

  /** IO exception. */
  public static final CatEntry ERR_IO_EXCEPTION = new CatEntry("WIDGET", "ERR_IO_EXCEPTION");

  /** JDOM exception. */
  public static final CatEntry ERR_JDOM_EXCEPTION = new CatEntry("WIDGET", "ERR_JDOM_EXCEPTION");

  /**
   * Private so the catalog is never instantiated; it only holds its two entries.
   */
  private WIDGET() {
  }
}
