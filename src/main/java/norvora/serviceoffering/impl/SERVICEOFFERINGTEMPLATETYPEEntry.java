package norvora.serviceoffering.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SERVICEOFFERINGTEMPLATETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SERVICEOFFERINGTEMPLATETYPEEntry extends CodeTableEntry {

  /**
   * Static fields initialize in text order, so ENTRIES must stay above the named entries; their
   * ENTRIES.add calls would meet a null otherwise.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEOFFERINGTEMPLATETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SERVICEOFFERINGTEMPLATETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SERVICEOFFERINGTEMPLATETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final SERVICEOFFERINGTEMPLATETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Client Referral. */
  public static final SERVICEOFFERINGTEMPLATETYPEEntry CLIENTREFERRAL = ENTRIES.add("SOTT1");

  /** Provider Referral. */
  public static final SERVICEOFFERINGTEMPLATETYPEEntry PROVIDERREFERRAL = ENTRIES.add("SOTT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SERVICEOFFERINGTEMPLATETYPEEntry(final String code) {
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
  public static SERVICEOFFERINGTEMPLATETYPEEntry get(final String code) {
    // Codes without a named constant still resolve here.
    return ENTRIES.get(code);
  }
}
