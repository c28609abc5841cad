package norvora.piwrapper.outcomeplan.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ACTIVITYOUTCOMEACHIEVED}. The class names the entries that the
 * project uses; {@link #get} gives the entry of any code of the table. Descriptions come from the
 * code table data.
 */
public final class ACTIVITYOUTCOMEACHIEVEDEntry extends CodeTableEntry {

  /**
   * Keep the field order below. ENTRIES must be set before the constants that call ENTRIES.add,
   * since static fields initialise top to bottom and it would otherwise still be null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ACTIVITYOUTCOMEACHIEVED";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ACTIVITYOUTCOMEACHIEVEDEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ACTIVITYOUTCOMEACHIEVEDEntry::new);

  /** Not specified: the empty code. */
  public static final ACTIVITYOUTCOMEACHIEVEDEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Pending. */
  public static final ACTIVITYOUTCOMEACHIEVEDEntry PENDING = ENTRIES.add("AOA1");

  /** Successful. */
  public static final ACTIVITYOUTCOMEACHIEVEDEntry SUCCESSFUL = ENTRIES.add("AOA2");

  /** Not Successful. */
  public static final ACTIVITYOUTCOMEACHIEVEDEntry NOTSUCCESSFUL = ENTRIES.add("AOA3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ACTIVITYOUTCOMEACHIEVEDEntry(final String code) {
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ACTIVITYOUTCOMEACHIEVEDEntry get(final String code) {
    // Codes without a constant here are still found through this method.
    return ENTRIES.get(code);
  }
}
