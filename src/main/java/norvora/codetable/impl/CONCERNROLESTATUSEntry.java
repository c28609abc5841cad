package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CONCERNROLESTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CONCERNROLESTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CONCERNROLESTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CONCERNROLESTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CONCERNROLESTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final CONCERNROLESTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Current. */
  public static final CONCERNROLESTATUSEntry CURRENT = ENTRIES.add("CRS1");

  /** Closed. */
  public static final CONCERNROLESTATUSEntry CLOSED = ENTRIES.add("CRS2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CONCERNROLESTATUSEntry(final String code) {
    // TABLENAME is a constant, so it is set before ENTRIES builds the first entry.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CONCERNROLESTATUSEntry get(final String code) {
    // null maps to "" and so to NOT_SPECIFIED without reading the data. CURRENT ("CRS1") and
    // CLOSED ("CRS2") are also answered from the kept entries, even when the data has them
    // disabled.
    return ENTRIES.get(code);
  }
}
