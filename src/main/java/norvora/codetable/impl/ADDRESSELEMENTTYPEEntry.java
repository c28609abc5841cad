package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ADDRESSELEMENTTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ADDRESSELEMENTTYPEEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above every constant that calls
   * ENTRIES.add; moved below them, each add would meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ADDRESSELEMENTTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ADDRESSELEMENTTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ADDRESSELEMENTTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final ADDRESSELEMENTTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** City. */
  public static final ADDRESSELEMENTTYPEEntry CITY = ENTRIES.add("AET1");

  /** Address Line 2. */
  public static final ADDRESSELEMENTTYPEEntry LINE2 = ENTRIES.add("AET3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ADDRESSELEMENTTYPEEntry(final String code) {
    // Private, so only this class and the ::new reference given to ENTRIES can create entries,
    // each tied to TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ADDRESSELEMENTTYPEEntry get(final String code) {
    // Calling this static method first runs class setup, so CITY and LINE2 are already added
    // before any lookup.
    return ENTRIES.get(code);
  }
}
