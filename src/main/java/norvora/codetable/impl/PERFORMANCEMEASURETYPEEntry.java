package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PERFORMANCEMEASURETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PERFORMANCEMEASURETYPEEntry extends CodeTableEntry {

  /**
   * The class has no instance fields of its own, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PERFORMANCEMEASURETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PERFORMANCEMEASURETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PERFORMANCEMEASURETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final PERFORMANCEMEASURETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** All Types. */
  public static final PERFORMANCEMEASURETYPEEntry ALLTYPES = ENTRIES.add("PMT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PERFORMANCEMEASURETYPEEntry(final String code) {
    // Reached only via ENTRIES.add. ENTRIES must precede the constants that call it.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PERFORMANCEMEASURETYPEEntry get(final String code) {
    // ALLTYPES is a code of this table, "PMT1", not a wildcard. get("PMT1") looks up that one
    // code.
    return ENTRIES.get(code);
  }
}
