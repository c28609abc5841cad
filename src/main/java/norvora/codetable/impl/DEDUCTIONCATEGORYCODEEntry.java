package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code DEDUCTIONCATEGORYCODE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class DEDUCTIONCATEGORYCODEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "DEDUCTIONCATEGORYCODE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<DEDUCTIONCATEGORYCODEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, DEDUCTIONCATEGORYCODEEntry::new);

  /** Not specified: the empty code. */
  public static final DEDUCTIONCATEGORYCODEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Applied Deduction. */
  public static final DEDUCTIONCATEGORYCODEEntry APPLIEDDEDUCTION = ENTRIES.add("DCC1");

  /** Third Party Deduction. */
  public static final DEDUCTIONCATEGORYCODEEntry THIRDPARTYDEDUCTION = ENTRIES.add("DCC2");

  /** Unapplied Deduction. */
  public static final DEDUCTIONCATEGORYCODEEntry UNAPPLIEDDEDUCTION = ENTRIES.add("DCC3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private DEDUCTIONCATEGORYCODEEntry(final String code) {
    // Private: entries come only from ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static DEDUCTIONCATEGORYCODEEntry get(final String code) {
    // get("DCC2") returns THIRDPARTYDEDUCTION itself; the three named codes and "" are answered
    // from the kept entries. Keys match exactly, so a code with other case or spaces goes to the
    // data check and throws unless the data has it.
    return ENTRIES.get(code);
  }
}
