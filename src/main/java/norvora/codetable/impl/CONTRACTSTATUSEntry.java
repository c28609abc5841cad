package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CONTRACTSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CONTRACTSTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CONTRACTSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CONTRACTSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CONTRACTSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final CONTRACTSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** In Edit. */
  public static final CONTRACTSTATUSEntry INEDIT = ENTRIES.add("CNS1");

  /** Issued. */
  public static final CONTRACTSTATUSEntry ISSUED = ENTRIES.add("CNS2");

  /** Live. */
  public static final CONTRACTSTATUSEntry LIVE = ENTRIES.add("CNS3");

  /** Amended. */
  public static final CONTRACTSTATUSEntry AMENDED = ENTRIES.add("CNS4");

  /** Expired. */
  public static final CONTRACTSTATUSEntry EXPIRED = ENTRIES.add("CNS5");

  /** Terminated. */
  public static final CONTRACTSTATUSEntry TERMINATED = ENTRIES.add("CNS6");

  /** Canceled. */
  public static final CONTRACTSTATUSEntry CANCELED = ENTRIES.add("CNS7");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CONTRACTSTATUSEntry(final String code) {
    // Only ENTRIES calls this, so there is one entry per code.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CONTRACTSTATUSEntry get(final String code) {
    // get("CNS3") returns LIVE itself, so a status read back from a stored code is LIVE by
    // identity. A code that the data has but the class does not name gets a new entry on its first
    // lookup, and that entry is kept from then on.
    return ENTRIES.get(code);
  }
}
