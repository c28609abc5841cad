package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CPMEVIDENCETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CPMEVIDENCETYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CPMEVIDENCETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CPMEVIDENCETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CPMEVIDENCETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final CPMEVIDENCETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Attendance. */
  public static final CPMEVIDENCETYPEEntry ATTENDANCE = ENTRIES.add("CETY1");

  /** Invoice. */
  public static final CPMEVIDENCETYPEEntry INVOICE = ENTRIES.add("CETY2");

  /** Placement. */
  public static final CPMEVIDENCETYPEEntry PLACEMENT = ENTRIES.add("CETY3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CPMEVIDENCETYPEEntry(final String code) {
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CPMEVIDENCETYPEEntry get(final String code) {
    // ATTENDANCE, INVOICE and PLACEMENT ("CETY1" to "CETY3") are kept during class initialization,
    // which get triggers, so they are found before any read of the table's data. A code such as
    // "CETY4" is only accepted if the data has it enabled.
    return ENTRIES.get(code);
  }
}
