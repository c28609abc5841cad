package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog GENERALCONCERN: the entries that the project names. The text of an entry is the
 * line {@code GENERALCONCERN.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class GENERALCONCERN {

  /** Concern role sensitive. */
  public static final CatEntry ERR_CONCERNROLE_FV_SENSITIVE =
    new CatEntry("GENERALCONCERN", "ERR_CONCERNROLE_FV_SENSITIVE");

  /** Pro forma template record not found: {1}. */
  public static final CatEntry ERR_PROFORMATEMPLATE_RNFE =
    new CatEntry("GENERALCONCERN", "ERR_PROFORMATEMPLATE_RNFE");

  /** Pro forma template with locale record not found: {1}. */
  public static final CatEntry ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE =
    new CatEntry("GENERALCONCERN", "ERR_PROFORMATEMPLATE_WITH_LOCALE_RNFE");

  /**
   * Keeps the catalog from being instantiated. The first argument of every CatEntry here is
   * GENERALCONCERN, matching the properties prefix. An entry built with another catalog name would
   * be looked up under that other prefix.
   */
  private GENERALCONCERN() {
  }
}
