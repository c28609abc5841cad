package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SERVICEDELIVERYAPPROVALS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SERVICEDELIVERYAPPROVALSEntry extends CodeTableEntry {

  /**
   * A fixed ID keeps serialized entries readable when the class is recompiled without changing its
   * fields.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELIVERYAPPROVALS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SERVICEDELIVERYAPPROVALSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SERVICEDELIVERYAPPROVALSEntry::new);

  /** Not specified: the empty code. */
  public static final SERVICEDELIVERYAPPROVALSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** All Services. */
  public static final SERVICEDELIVERYAPPROVALSEntry ALLSERVICES = ENTRIES.add("SDA1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SERVICEDELIVERYAPPROVALSEntry(final String code) {
    // Private, so entries are made only by the ENTRIES factory, with this table's name.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static SERVICEDELIVERYAPPROVALSEntry get(final String code) {
    // Codes other than the empty one and ALLSERVICES are reached only through this lookup.
    return ENTRIES.get(code);
  }
}
