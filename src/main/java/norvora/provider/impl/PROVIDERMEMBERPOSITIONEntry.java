package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PROVIDERMEMBERPOSITION}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PROVIDERMEMBERPOSITIONEntry extends CodeTableEntry {

  /**
   * Changing this value stops entries serialized under the current value from deserializing.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PROVIDERMEMBERPOSITION";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PROVIDERMEMBERPOSITIONEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PROVIDERMEMBERPOSITIONEntry::new);

  /** Not specified: the empty code. */
  public static final PROVIDERMEMBERPOSITIONEntry NOT_SPECIFIED = ENTRIES.add("");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PROVIDERMEMBERPOSITIONEntry(final String code) {
    // TABLENAME is a compile-time constant, so it is usable while ENTRIES.add runs this during
    // class initialization.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PROVIDERMEMBERPOSITIONEntry get(final String code) {
    // Only the empty code has a constant, so every other position code of the table is reached
    // through this lookup.
    return ENTRIES.get(code);
  }
}
