package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SERVICEDELIVERYSTATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SERVICEDELIVERYSTATUSEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELIVERYSTATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SERVICEDELIVERYSTATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SERVICEDELIVERYSTATUSEntry::new);

  /** Not specified: the empty code. */
  public static final SERVICEDELIVERYSTATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final SERVICEDELIVERYSTATUSEntry OPEN = ENTRIES.add("SDS1");

  /** Not Started. */
  public static final SERVICEDELIVERYSTATUSEntry NOTSTARTED = ENTRIES.add("SDS2");

  /** Submitted. */
  public static final SERVICEDELIVERYSTATUSEntry SUBMITTED = ENTRIES.add("SDS3");

  /** In Progress. */
  public static final SERVICEDELIVERYSTATUSEntry INPROGRESS = ENTRIES.add("SDS4");

  /** Completed. */
  public static final SERVICEDELIVERYSTATUSEntry COMPLETED = ENTRIES.add("SDS5");

  /** Cancelled. */
  public static final SERVICEDELIVERYSTATUSEntry CANCELLED = ENTRIES.add("SDS6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SERVICEDELIVERYSTATUSEntry(final String code) {
    // Private, so only the factory given to ENTRIES creates entries; callers use the constants or
    // get.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static SERVICEDELIVERYSTATUSEntry get(final String code) {
    // A call here triggers class initialization first, which registers SDS1 to SDS6; NOTSTARTED
    // (SDS2) is a different entry from NOT_SPECIFIED.
    return ENTRIES.get(code);
  }
}
