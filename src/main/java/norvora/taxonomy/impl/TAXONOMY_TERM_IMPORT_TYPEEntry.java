package norvora.taxonomy.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TAXONOMY_TERM_IMPORT_TYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TAXONOMY_TERM_IMPORT_TYPEEntry extends CodeTableEntry {

  /**
   * Static fields initialize in textual order, and the constants below call ENTRIES.add. ENTRIES
   * must stay above them, or it is still null when they run and class initialization fails.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TAXONOMY_TERM_IMPORT_TYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TAXONOMY_TERM_IMPORT_TYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TAXONOMY_TERM_IMPORT_TYPEEntry::new);

  /** Not specified: the empty code. */
  public static final TAXONOMY_TERM_IMPORT_TYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** New Term. */
  public static final TAXONOMY_TERM_IMPORT_TYPEEntry NEW_TERM = ENTRIES.add("TTIT1");

  /** Deleted. */
  public static final TAXONOMY_TERM_IMPORT_TYPEEntry DELETED = ENTRIES.add("TTIT2");

  /** Modified. */
  public static final TAXONOMY_TERM_IMPORT_TYPEEntry MODIFIED = ENTRIES.add("TTIT3");

  /** Not Imported. */
  public static final TAXONOMY_TERM_IMPORT_TYPEEntry NOT_IMPORTED = ENTRIES.add("TTIT4");

  /** Replaced. */
  public static final TAXONOMY_TERM_IMPORT_TYPEEntry REPLACED = ENTRIES.add("TTIT5");

  /** Unchanged. */
  public static final TAXONOMY_TERM_IMPORT_TYPEEntry UNCHANGED = ENTRIES.add("TTIT6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TAXONOMY_TERM_IMPORT_TYPEEntry(final String code) {
    // Private: entries are made only through the constructor reference given to ENTRIES. The
    // update stores getCode() of these entries as a review type and an import type.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static TAXONOMY_TERM_IMPORT_TYPEEntry get(final String code) {
    return ENTRIES.get(code);
  }
}
