package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CASESTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CASESTATUSEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above the constants that call
   * ENTRIES.add, or each add would meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CASESTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CASESTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CASESTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final CASESTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Active. */
  public static final CASESTATUSEntry ACTIVE = ENTRIES.add("CS1");

  /** Open. */
  public static final CASESTATUSEntry OPEN = ENTRIES.add("CS2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CASESTATUSEntry(final String code) {
    // Private, so only this class and the ::new reference handed to ENTRIES create entries.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CASESTATUSEntry get(final String code) {
    // A static call first runs class setup, so ACTIVE and OPEN are added before this lookup.
    return ENTRIES.get(code);
  }
}
