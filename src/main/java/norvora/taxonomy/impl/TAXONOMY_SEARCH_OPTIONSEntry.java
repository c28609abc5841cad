package norvora.taxonomy.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TAXONOMY_SEARCH_OPTIONS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TAXONOMY_SEARCH_OPTIONSEntry extends CodeTableEntry {

  /**
   * Static fields initialize in textual order, and the constants below call ENTRIES.add. ENTRIES
   * must stay above them, or it is still null when they run and class initialization fails.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TAXONOMY_SEARCH_OPTIONS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TAXONOMY_SEARCH_OPTIONSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TAXONOMY_SEARCH_OPTIONSEntry::new);

  /** Not specified: the empty code. */
  public static final TAXONOMY_SEARCH_OPTIONSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** All. */
  public static final TAXONOMY_SEARCH_OPTIONSEntry ALL = ENTRIES.add("TSO1");

  /** Any. */
  public static final TAXONOMY_SEARCH_OPTIONSEntry ANY = ENTRIES.add("TSO2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TAXONOMY_SEARCH_OPTIONSEntry(final String code) {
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
  public static TAXONOMY_SEARCH_OPTIONSEntry get(final String code) {
    return ENTRIES.get(code);
  }
}
