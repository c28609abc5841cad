package norvora.taxonomy.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TAXONOMY_DB_PROCESS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TAXONOMY_DB_PROCESSEntry extends CodeTableEntry {

  /**
   * Static fields initialize in textual order, and the constants below call ENTRIES.add. ENTRIES
   * must stay above them, or it is still null when they run and class initialization fails.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TAXONOMY_DB_PROCESS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TAXONOMY_DB_PROCESSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TAXONOMY_DB_PROCESSEntry::new);

  /** Not specified: the empty code. */
  public static final TAXONOMY_DB_PROCESSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Deferred. */
  public static final TAXONOMY_DB_PROCESSEntry DEFERRED = ENTRIES.add("TDP1");

  /** Online. */
  public static final TAXONOMY_DB_PROCESSEntry ONLINE = ENTRIES.add("TDP2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TAXONOMY_DB_PROCESSEntry(final String code) {
    // Private, so instances come only from this class, including through the constructor reference
    // handed to ENTRIES.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static TAXONOMY_DB_PROCESSEntry get(final String code) {
    return ENTRIES.get(code);
  }
}
