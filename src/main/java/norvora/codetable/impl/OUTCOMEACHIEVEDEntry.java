package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code OUTCOMEACHIEVED}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class OUTCOMEACHIEVEDEntry extends CodeTableEntry {

  /**
   * No instance fields are added here, so the serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "OUTCOMEACHIEVED";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<OUTCOMEACHIEVEDEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, OUTCOMEACHIEVEDEntry::new);

  /** Not specified: the empty code. */
  public static final OUTCOMEACHIEVEDEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Attained. */
  public static final OUTCOMEACHIEVEDEntry ATTAINED = ENTRIES.add("OA1");

  /** Not Attained. */
  public static final OUTCOMEACHIEVEDEntry NOTATTAINED = ENTRIES.add("OA2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private OUTCOMEACHIEVEDEntry(final String code) {
    // Entries come only from ENTRIES.add. Keep ENTRIES above the constants, since static fields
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
  public static OUTCOMEACHIEVEDEntry get(final String code) {
    // Every constant is registered before this runs. Example: get("OA2") looks up the code that
    // NOTATTAINED was added with.
    return ENTRIES.get(code);
  }
}
