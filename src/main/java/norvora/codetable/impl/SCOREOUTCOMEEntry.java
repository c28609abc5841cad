package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SCOREOUTCOME}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SCOREOUTCOMEEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SCOREOUTCOME";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SCOREOUTCOMEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SCOREOUTCOMEEntry::new);

  /** Not specified: the empty code. */
  public static final SCOREOUTCOMEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Success. */
  public static final SCOREOUTCOMEEntry SUCCESS = ENTRIES.add("SO1");

  /** Failure. */
  public static final SCOREOUTCOMEEntry FAILURE = ENTRIES.add("SO2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SCOREOUTCOMEEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static SCOREOUTCOMEEntry get(final String code) {
    // The argument is a code such as SO1 or SO2, not a constant name such as SUCCESS.
    return ENTRIES.get(code);
  }
}
