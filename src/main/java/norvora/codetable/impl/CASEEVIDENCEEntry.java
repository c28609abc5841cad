package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CASEEVIDENCE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CASEEVIDENCEEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above the constants that call
   * ENTRIES.add; otherwise those adds meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CASEEVIDENCE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CASEEVIDENCEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CASEEVIDENCEEntry::new);

  /** Not specified: the empty code. */
  public static final CASEEVIDENCEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Provider Utilization. */
  public static final CASEEVIDENCEEntry PROVIDERUTLIZATION = ENTRIES.add("CEV4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CASEEVIDENCEEntry(final String code) {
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
  public static CASEEVIDENCEEntry get(final String code) {
    // Calling this static method first runs class setup, so PROVIDERUTLIZATION is added before any
    // lookup.
    return ENTRIES.get(code);
  }
}
