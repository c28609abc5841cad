package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CONCERNROLETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CONCERNROLETYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CONCERNROLETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CONCERNROLETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CONCERNROLETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final CONCERNROLETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Employer. */
  public static final CONCERNROLETYPEEntry EMPLOYER = ENTRIES.add("CRT1");

  /** External Party. */
  public static final CONCERNROLETYPEEntry EXTERNALPARTY = ENTRIES.add("CRT2");

  /** Information Provider. */
  public static final CONCERNROLETYPEEntry INFORMATIONPROVIDER = ENTRIES.add("CRT3");

  /** Person. */
  public static final CONCERNROLETYPEEntry PERSON = ENTRIES.add("CRT4");

  /** Product Provider. */
  public static final CONCERNROLETYPEEntry PRODUCTPROVIDER = ENTRIES.add("CRT5");

  /** Prospect Employer. */
  public static final CONCERNROLETYPEEntry PROSPECTEMPLOYER = ENTRIES.add("CRT6");

  /** Prospect Person. */
  public static final CONCERNROLETYPEEntry PROSPECTPERSON = ENTRIES.add("CRT7");

  /** Provider. */
  public static final CONCERNROLETYPEEntry PROVIDER = ENTRIES.add("CRT8");

  /** Provider Group. */
  public static final CONCERNROLETYPEEntry PROVIDERGROUP = ENTRIES.add("CRT9");

  /** Service Supplier. */
  public static final CONCERNROLETYPEEntry SERVICESUPPLIER = ENTRIES.add("CRT10");

  /** Utility. */
  public static final CONCERNROLETYPEEntry UTILITY = ENTRIES.add("CRT11");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CONCERNROLETYPEEntry(final String code) {
    // Private: only ENTRIES makes entries, which is what lets the named constants be compared with
    // ==.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CONCERNROLETYPEEntry get(final String code) {
    // "CRT1" and "CRT10" are separate keys matched exactly, so get("CRT10") gives SERVICESUPPLIER,
    // not EMPLOYER. Each of the eleven named codes is answered from the kept entries. Any other
    // code is checked against the enabled items of the table's data and is kept on first success.
    return ENTRIES.get(code);
  }
}
