package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SERVICEDELRELATEDTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SERVICEDELRELATEDTYPEEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELRELATEDTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SERVICEDELRELATEDTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SERVICEDELRELATEDTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final SERVICEDELRELATEDTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Case Participant Role. */
  public static final SERVICEDELRELATEDTYPEEntry CASEPARTICIPANTROLE = ENTRIES.add("SDRT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SERVICEDELRELATEDTYPEEntry(final String code) {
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
  public static SERVICEDELRELATEDTYPEEntry get(final String code) {
    // Calling this first initializes the class, so CASEPARTICIPANTROLE (SDRT1) is registered
    // before the lookup.
    return ENTRIES.get(code);
  }
}
