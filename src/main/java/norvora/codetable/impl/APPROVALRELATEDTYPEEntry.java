package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code APPROVALRELATEDTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class APPROVALRELATEDTYPEEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above every ENTRIES.add constant;
   * placed below them, each add would meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "APPROVALRELATEDTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<APPROVALRELATEDTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, APPROVALRELATEDTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final APPROVALRELATEDTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** All Provider Offerings for Provider. */
  public static final APPROVALRELATEDTYPEEntry ALLPROVIDEROFFERINGSFORPROVIDER =
    ENTRIES.add("ARTY1");

  /** Provider Offering. */
  public static final APPROVALRELATEDTYPEEntry PROVIDEROFFERING = ENTRIES.add("ARTY2");

  /** Service Delivery. */
  public static final APPROVALRELATEDTYPEEntry SERVICEDELIVERY = ENTRIES.add("ARTY3");

  /** Service Offering. */
  public static final APPROVALRELATEDTYPEEntry SERVICEOFFERING = ENTRIES.add("ARTY4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private APPROVALRELATEDTYPEEntry(final String code) {
    // Private, so only this class and the ::new reference given to ENTRIES create entries, each
    // carrying TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static APPROVALRELATEDTYPEEntry get(final String code) {
    // A static call first runs class setup, so the four ARTY entries and NOT_SPECIFIED are added
    // before any lookup here.
    return ENTRIES.get(code);
  }
}
