package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SERVICEDELEVALOUTCOME}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SERVICEDELEVALOUTCOMEEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELEVALOUTCOME";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SERVICEDELEVALOUTCOMEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SERVICEDELEVALOUTCOMEEntry::new);

  /** Not specified: the empty code. */
  public static final SERVICEDELEVALOUTCOMEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Success. */
  public static final SERVICEDELEVALOUTCOMEEntry SUCCESS = ENTRIES.add("SDEO1");

  /** Failure. */
  public static final SERVICEDELEVALOUTCOMEEntry FAILURE = ENTRIES.add("SDEO2");

  /** Not Determined. */
  public static final SERVICEDELEVALOUTCOMEEntry NOTDETERMINED = ENTRIES.add("SDEO3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SERVICEDELEVALOUTCOMEEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static SERVICEDELEVALOUTCOMEEntry get(final String code) {
    // Class initialization registers SDEO1 to SDEO3 before this runs; NOTDETERMINED (SDEO3) is an
    // entry distinct from NOT_SPECIFIED.
    return ENTRIES.get(code);
  }
}
