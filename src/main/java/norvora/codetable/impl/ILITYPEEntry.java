package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ILITYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ILITYPEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ILITYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ILITYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ILITYPEEntry::new);

  /** Not specified: the empty code. */
  public static final ILITYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Attendance Payment. */
  public static final ILITYPEEntry ATTENDANCEPAYMENT = ENTRIES.add("ILT1");

  /** Contract Payment. */
  public static final ILITYPEEntry CONTRACTPAYMENT = ENTRIES.add("ILT2");

  /** Invoice Payment. */
  public static final ILITYPEEntry INVOICEPAYMENT = ENTRIES.add("ILT3");

  /** Placement Payment. */
  public static final ILITYPEEntry PLACEMENTPAYMENT = ENTRIES.add("ILT4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ILITYPEEntry(final String code) {
    // The constructor is private, so entries come only from the ENTRIES factory under TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ILITYPEEntry get(final String code) {
    // Calling get first initializes the class, so all four named payment entries are already added
    // before the lookup runs.
    return ENTRIES.get(code);
  }
}
