package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CONTRACTTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CONTRACTTYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CONTRACTTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CONTRACTTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CONTRACTTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final CONTRACTTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Flat Rate. */
  public static final CONTRACTTYPEEntry FLATRATE = ENTRIES.add("CTP1");

  /** Utilization. */
  public static final CONTRACTTYPEEntry UTILIZATION = ENTRIES.add("CTP2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CONTRACTTYPEEntry(final String code) {
    // Private, so that entries are made only through ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CONTRACTTYPEEntry get(final String code) {
    // FLATRATE and UTILIZATION come from the kept entries. A null code gives NOT_SPECIFIED, not an
    // exception, so callers reading an unset field need no null check.
    return ENTRIES.get(code);
  }
}
