package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ATTENDANCE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ATTENDANCEEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above the constants that call
   * ENTRIES.add, or those adds meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ATTENDANCE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ATTENDANCEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ATTENDANCEEntry::new);

  /** Not specified: the empty code. */
  public static final ATTENDANCEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Present. */
  public static final ATTENDANCEEntry PRESENT = ENTRIES.add("ATT1");

  /** Partially Present. */
  public static final ATTENDANCEEntry PARTIALLYPRESENT = ENTRIES.add("ATT2");

  /** Absent. */
  public static final ATTENDANCEEntry ABSENT = ENTRIES.add("ATT3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ATTENDANCEEntry(final String code) {
    // Private, so only this class and the ::new reference given to ENTRIES create entries.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ATTENDANCEEntry get(final String code) {
    // A static call first runs class setup, so the three ATT entries are added before the lookup.
    return ENTRIES.get(code);
  }

  /**
   * The default entry of the table.
   *
   * @return Present
   */
  public static ATTENDANCEEntry DEFAULT() {
    // The default is Present, not NOT_SPECIFIED; callers wanting the empty code must use
    // NOT_SPECIFIED.
    return PRESENT;
  }
}
