package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PRODUCTADMINCATEGORY}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PRODUCTADMINCATEGORYEntry extends CodeTableEntry {

  /**
   * The class declares no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PRODUCTADMINCATEGORY";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PRODUCTADMINCATEGORYEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PRODUCTADMINCATEGORYEntry::new);

  /** Not specified: the empty code. */
  public static final PRODUCTADMINCATEGORYEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Benefit. */
  public static final PRODUCTADMINCATEGORYEntry BENEFIT = ENTRIES.add("PAC1");

  /** Correction. */
  public static final PRODUCTADMINCATEGORYEntry CORRECTION = ENTRIES.add("PAC2");

  /** Liability. */
  public static final PRODUCTADMINCATEGORYEntry LIABILITY = ENTRIES.add("PAC3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PRODUCTADMINCATEGORYEntry(final String code) {
    // Entries exist only through ENTRIES.add. ENTRIES stays above the constants, since static
    // fields initialize in textual order and add would otherwise run on null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PRODUCTADMINCATEGORYEntry get(final String code) {
    // Example: get("PAC3") looks up the code LIABILITY was added with. All three constants are
    // registered before any call.
    return ENTRIES.get(code);
  }
}
