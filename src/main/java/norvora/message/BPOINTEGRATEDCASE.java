package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BPOINTEGRATEDCASE: the entries that the project names. The text of an entry is
 * the line {@code BPOINTEGRATEDCASE.<entry>} of {@code messages.properties}, with {@code %1$s} ...
 * for its arguments.
 */
public final class BPOINTEGRATEDCASE {

  /** A menu item description: {1}. */
  public static final CatEntry INF_CR_MENU_DESCRIPTION =
    new CatEntry("BPOINTEGRATEDCASE", "INF_CR_MENU_DESCRIPTION");

  /**
   * The class only holds catalog entries and is never instantiated.
   */
  private BPOINTEGRATEDCASE() {
  }
}
