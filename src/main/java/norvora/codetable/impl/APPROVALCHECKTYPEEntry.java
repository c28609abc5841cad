package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code APPROVALCHECKTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class APPROVALCHECKTYPEEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above the constants that call
   * ENTRIES.add, or those adds meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "APPROVALCHECKTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<APPROVALCHECKTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, APPROVALCHECKTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final APPROVALCHECKTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Organization Unit. */
  public static final APPROVALCHECKTYPEEntry ORGANISATIONUNIT = ENTRIES.add("ACT1");

  /** Related Type. */
  public static final APPROVALCHECKTYPEEntry RELATEDTYPE = ENTRIES.add("ACT2");

  /** User. */
  public static final APPROVALCHECKTYPEEntry USER = ENTRIES.add("ACT3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private APPROVALCHECKTYPEEntry(final String code) {
    // Private, so only this class and the ::new reference handed to ENTRIES create entries, all
    // under TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static APPROVALCHECKTYPEEntry get(final String code) {
    // Calling this static method first runs class setup, so the three ACT entries are added before
    // any lookup.
    return ENTRIES.get(code);
  }
}
