package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SODELIVERYTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SODELIVERYTYPEEntry extends CodeTableEntry {

  /**
   * Static fields initialize in text order, so ENTRIES must stay above the named entries; their
   * ENTRIES.add calls would meet a null otherwise.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SODELIVERYTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SODELIVERYTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SODELIVERYTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final SODELIVERYTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Product Delivery with Invoicing. */
  public static final SODELIVERYTYPEEntry PDWITHINVOICING = ENTRIES.add("SDT1");

  /** Product Delivery. */
  public static final SODELIVERYTYPEEntry PRODUCTDELIVERY = ENTRIES.add("SDT2");

  /** Service Delivery with Eligibility. */
  public static final SODELIVERYTYPEEntry SDWITHELIGIBILITY = ENTRIES.add("SDT3");

  /** Service Delivery. */
  public static final SODELIVERYTYPEEntry SERVICEDELIVERY = ENTRIES.add("SDT4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SODELIVERYTYPEEntry(final String code) {
    // Private, so entries come only from ENTRIES through the constructor reference.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static SODELIVERYTYPEEntry get(final String code) {
    // Codes of the table without a named constant still resolve here.
    return ENTRIES.get(code);
  }
}
