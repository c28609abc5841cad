package norvora.taxonomy.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TAXONOMY_INDEX_STATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TAXONOMY_INDEX_STATUSEntry extends CodeTableEntry {

  /**
   * Static fields initialize in textual order, and the constants below call ENTRIES.add. ENTRIES
   * must stay above them, or it is still null when they run and class initialization fails.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TAXONOMY_INDEX_STATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TAXONOMY_INDEX_STATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TAXONOMY_INDEX_STATUSEntry::new);

  /** Not specified: the empty code. */
  public static final TAXONOMY_INDEX_STATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Active. */
  public static final TAXONOMY_INDEX_STATUSEntry ACTIVE = ENTRIES.add("TIS1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TAXONOMY_INDEX_STATUSEntry(final String code) {
    // Private, so instances are made only here, through the constructor reference given to
    // ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static TAXONOMY_INDEX_STATUSEntry get(final String code) {
    return ENTRIES.get(code);
  }
}
