package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PERFORMANCEMEASUREOUTPUT}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PERFORMANCEMEASUREOUTPUTEntry extends CodeTableEntry {

  /**
   * The class adds no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASUREOUTPUT";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PERFORMANCEMEASUREOUTPUTEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PERFORMANCEMEASUREOUTPUTEntry::new);

  /** Not specified: the empty code. */
  public static final PERFORMANCEMEASUREOUTPUTEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Cost. */
  public static final PERFORMANCEMEASUREOUTPUTEntry COST = ENTRIES.add("PMO1");

  /** Number. */
  public static final PERFORMANCEMEASUREOUTPUTEntry NUMBER = ENTRIES.add("PMO2");

  /** Percentage. */
  public static final PERFORMANCEMEASUREOUTPUTEntry PERCENTAGE = ENTRIES.add("PMO3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PERFORMANCEMEASUREOUTPUTEntry(final String code) {
    // Entries come only from ENTRIES.add. ENTRIES is declared above the constants, as static
    // fields initialize in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PERFORMANCEMEASUREOUTPUTEntry get(final String code) {
    // Class initialization completes before this call, so COST, NUMBER and PERCENTAGE ("PMO1" to
    // "PMO3") are registered.
    return ENTRIES.get(code);
  }
}
