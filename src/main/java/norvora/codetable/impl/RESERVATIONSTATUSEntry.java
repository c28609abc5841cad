package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RESERVATIONSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RESERVATIONSTATUSEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RESERVATIONSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RESERVATIONSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RESERVATIONSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final RESERVATIONSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Active. */
  public static final RESERVATIONSTATUSEntry ACTIVE = ENTRIES.add("RSS1");

  /** Fulfilled. */
  public static final RESERVATIONSTATUSEntry FULFILLED = ENTRIES.add("RSS2");

  /** Expired. */
  public static final RESERVATIONSTATUSEntry EXPIRED = ENTRIES.add("RSS3");

  /** Canceled. */
  public static final RESERVATIONSTATUSEntry CANCELED = ENTRIES.add("RSS4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RESERVATIONSTATUSEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries; callers use the constants or
    // get.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RESERVATIONSTATUSEntry get(final String code) {
    // Class initialization runs before any call here, so the empty code and RSS1 through RSS4 are
    // already registered.
    return ENTRIES.get(code);
  }
}
