package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TRAININGPROGRAMPARTYSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TRAININGPROGRAMPARTYSTATUSEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TRAININGPROGRAMPARTYSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TRAININGPROGRAMPARTYSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TRAININGPROGRAMPARTYSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final TRAININGPROGRAMPARTYSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final TRAININGPROGRAMPARTYSTATUSEntry OPEN = ENTRIES.add("TPPS1");

  /** Approved. */
  public static final TRAININGPROGRAMPARTYSTATUSEntry APPROVED = ENTRIES.add("TPPS2");

  /** Complete. */
  public static final TRAININGPROGRAMPARTYSTATUSEntry COMPLETE = ENTRIES.add("TPPS3");

  /** Canceled. */
  public static final TRAININGPROGRAMPARTYSTATUSEntry CANCELED = ENTRIES.add("TPPS4");

  /** Waived. */
  public static final TRAININGPROGRAMPARTYSTATUSEntry WAIVED = ENTRIES.add("TPPS5");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TRAININGPROGRAMPARTYSTATUSEntry(final String code) {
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
  public static TRAININGPROGRAMPARTYSTATUSEntry get(final String code) {
    // Class initialization, triggered by this call, has registered TPPS1 to TPPS5; the argument is
    // such a code, not a name like OPEN.
    return ENTRIES.get(code);
  }
}
