package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code COMMUNICATIONMETHOD}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class COMMUNICATIONMETHODEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "COMMUNICATIONMETHOD";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<COMMUNICATIONMETHODEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, COMMUNICATIONMETHODEntry::new);

  /** Not specified: the empty code. */
  public static final COMMUNICATIONMETHODEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Email. */
  public static final COMMUNICATIONMETHODEntry EMAIL = ENTRIES.add("CM1");

  /** Hard Copy. */
  public static final COMMUNICATIONMETHODEntry HARDCOPY = ENTRIES.add("CM2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private COMMUNICATIONMETHODEntry(final String code) {
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static COMMUNICATIONMETHODEntry get(final String code) {
    // Matching is by exact string: "CM1" gives EMAIL, but "cm1" or "CM1 " is not a kept key. Such
    // a code goes to the check of the table's data, which throws unless the data has that exact
    // code.
    return ENTRIES.get(code);
  }
}
