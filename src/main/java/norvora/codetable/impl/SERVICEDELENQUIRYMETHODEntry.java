package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code SERVICEDELENQUIRYMETHOD}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class SERVICEDELENQUIRYMETHODEntry extends CodeTableEntry {

  /**
   * Fixes the version of the serialized form; changing it makes entries serialized earlier fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "SERVICEDELENQUIRYMETHOD";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<SERVICEDELENQUIRYMETHODEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, SERVICEDELENQUIRYMETHODEntry::new);

  /** Not specified: the empty code. */
  public static final SERVICEDELENQUIRYMETHODEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Web. */
  public static final SERVICEDELENQUIRYMETHODEntry WEB = ENTRIES.add("SDEM1");

  /** Phone. */
  public static final SERVICEDELENQUIRYMETHODEntry PHONE = ENTRIES.add("SDEM2");

  /** Email. */
  public static final SERVICEDELENQUIRYMETHODEntry EMAIL = ENTRIES.add("SDEM3");

  /** Mail. */
  public static final SERVICEDELENQUIRYMETHODEntry MAIL = ENTRIES.add("SDEM4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private SERVICEDELENQUIRYMETHODEntry(final String code) {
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
  public static SERVICEDELENQUIRYMETHODEntry get(final String code) {
    // The argument is a code such as SDEM1, not a name such as WEB; class initialization has
    // registered all four codes first.
    return ENTRIES.get(code);
  }
}
