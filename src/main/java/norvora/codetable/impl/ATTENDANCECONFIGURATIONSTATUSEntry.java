package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ATTENDANCECONFIGURATIONSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ATTENDANCECONFIGURATIONSTATUSEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above the constants that call
   * ENTRIES.add; below them, each add would meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ATTENDANCECONFIGURATIONSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ATTENDANCECONFIGURATIONSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ATTENDANCECONFIGURATIONSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final ATTENDANCECONFIGURATIONSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Active. */
  public static final ATTENDANCECONFIGURATIONSTATUSEntry ACTIVE = ENTRIES.add("ACS1");

  /** In Edit. */
  public static final ATTENDANCECONFIGURATIONSTATUSEntry INEDIT = ENTRIES.add("ACS2");

  /** Superseded. */
  public static final ATTENDANCECONFIGURATIONSTATUSEntry SUPERSEDED = ENTRIES.add("ACS3");

  /** Cancelled. */
  public static final ATTENDANCECONFIGURATIONSTATUSEntry CANCELLED = ENTRIES.add("ACS4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ATTENDANCECONFIGURATIONSTATUSEntry(final String code) {
    // Private, so only this class and the ::new reference handed to ENTRIES create entries, all
    // tied to TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ATTENDANCECONFIGURATIONSTATUSEntry get(final String code) {
    // Calling this static method first runs class setup, so Active, In Edit, Superseded and
    // Cancelled are added before any lookup.
    return ENTRIES.get(code);
  }
}
