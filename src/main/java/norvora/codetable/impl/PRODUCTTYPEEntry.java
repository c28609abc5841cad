package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PRODUCTTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PRODUCTTYPEEntry extends CodeTableEntry {

  /**
   * The class adds no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PRODUCTTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PRODUCTTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PRODUCTTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final PRODUCTTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Benefit Overpayment. */
  public static final PRODUCTTYPEEntry BENEFITOVERPAYMENT = ENTRIES.add("PTY1");

  /** Provider Attendance. */
  public static final PRODUCTTYPEEntry PROVIDERATTENDANCE = ENTRIES.add("PTY3");

  /** Provider Contract. */
  public static final PRODUCTTYPEEntry PROVIDERCONTRACT = ENTRIES.add("PTY4");

  /** Provider Invoice. */
  public static final PRODUCTTYPEEntry PROVIDERINVOICE = ENTRIES.add("PTY5");

  /** Provider Placement. */
  public static final PRODUCTTYPEEntry PROVIDERPLACEMENT = ENTRIES.add("PTY6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PRODUCTTYPEEntry(final String code) {
    // Only ENTRIES.add creates entries. Keep ENTRIES above the constants, because static fields
    // initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PRODUCTTYPEEntry get(final String code) {
    // The named codes skip "PTY2": no constant here was added with it. A lookup of "PTY2"
    // therefore depends on what ENTRIES holds, and throws IllegalArgumentException if the table
    // lacks it.
    return ENTRIES.get(code);
  }
}
