package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PERFORMANCEMEASUREAPPLICABLE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PERFORMANCEMEASUREAPPLICABLEEntry extends CodeTableEntry {

  /**
   * No instance fields of its own, so the serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASUREAPPLICABLE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PERFORMANCEMEASUREAPPLICABLEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PERFORMANCEMEASUREAPPLICABLEEntry::new);

  /** Not specified: the empty code. */
  public static final PERFORMANCEMEASUREAPPLICABLEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Provider and Service. */
  public static final PERFORMANCEMEASUREAPPLICABLEEntry BOTHPROVIDERSERVICE = ENTRIES.add("PMA1");

  /** Provider Only. */
  public static final PERFORMANCEMEASUREAPPLICABLEEntry PROVIDERONLY = ENTRIES.add("PMA2");

  /** Service Only. */
  public static final PERFORMANCEMEASUREAPPLICABLEEntry SERVICEONLY = ENTRIES.add("PMA3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PERFORMANCEMEASUREAPPLICABLEEntry(final String code) {
    // Only ENTRIES.add creates entries. ENTRIES stays declared before the constants, because
    // static fields initialize in textual order and add would otherwise run on null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PERFORMANCEMEASUREAPPLICABLEEntry get(final String code) {
    // All three named codes, "PMA1" to "PMA3", are registered before this runs. The class
    // initializes before any static method call.
    return ENTRIES.get(code);
  }
}
