package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog GENERALCASE: the entries that the project names. The text of an entry is the line
 * {@code GENERALCASE.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class GENERALCASE {

  /** Case security check access rights. */
  public static final CatEntry ERR_CASESECURITY_CHECK_ACCESS_RIGHTS =
    new CatEntry("GENERALCASE", "ERR_CASESECURITY_CHECK_ACCESS_RIGHTS");

  /** Case security check read only rights. */
  public static final CatEntry ERR_CASESECURITY_CHECK_READONLY_RIGHTS =
    new CatEntry("GENERALCASE", "ERR_CASESECURITY_CHECK_READONLY_RIGHTS");

  /** Case security check rights. */
  public static final CatEntry ERR_CASESECURITY_CHECK_RIGHTS =
    new CatEntry("GENERALCASE", "ERR_CASESECURITY_CHECK_RIGHTS");

  /**
   * GENERALCASE is never instantiated, and its three entries are static and shared. Each key
   * string repeats its field name, so renaming a field should leave its string untouched.
   */
  private GENERALCASE() {
  }
}
