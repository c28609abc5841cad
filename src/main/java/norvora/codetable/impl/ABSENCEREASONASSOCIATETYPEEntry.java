package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ABSENCEREASONASSOCIATETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ABSENCEREASONASSOCIATETYPEEntry extends CodeTableEntry {

  /**
   * Static fields are set up in the order written, so ENTRIES must stay above the entry constants;
   * if it moved below them, ENTRIES.add would run on a null ENTRIES and class initialization would
   * fail.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ABSENCEREASONASSOCIATETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ABSENCEREASONASSOCIATETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ABSENCEREASONASSOCIATETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final ABSENCEREASONASSOCIATETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Agency. */
  public static final ABSENCEREASONASSOCIATETYPEEntry AGENCY = ENTRIES.add("ARAT1");

  /** Service Offering. */
  public static final ABSENCEREASONASSOCIATETYPEEntry SERVICEOFFERING = ENTRIES.add("ARAT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ABSENCEREASONASSOCIATETYPEEntry(final String code) {
    // Private, so entries are made only by ENTRIES through the constructor reference given to it.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ABSENCEREASONASSOCIATETYPEEntry get(final String code) {
    return ENTRIES.get(code);
  }
}
