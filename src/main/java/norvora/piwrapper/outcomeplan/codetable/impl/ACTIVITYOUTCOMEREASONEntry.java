package norvora.piwrapper.outcomeplan.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ACTIVITYOUTCOMEREASON}. The class names the entries that the
 * project uses; {@link #get} gives the entry of any code of the table. Descriptions come from the
 * code table data.
 */
public final class ACTIVITYOUTCOMEREASONEntry extends CodeTableEntry {

  /**
   * Keep the field order below. ENTRIES must be set before NOT_SPECIFIED calls ENTRIES.add, since
   * static fields initialise top to bottom.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ACTIVITYOUTCOMEREASON";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ACTIVITYOUTCOMEREASONEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ACTIVITYOUTCOMEREASONEntry::new);

  /** Not specified: the empty code. */
  public static final ACTIVITYOUTCOMEREASONEntry NOT_SPECIFIED = ENTRIES.add("");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ACTIVITYOUTCOMEREASONEntry(final String code) {
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ACTIVITYOUTCOMEREASONEntry get(final String code) {
    // Only NOT_SPECIFIED is named. Every other code of the table is reached only through this
    // method.
    return ENTRIES.get(code);
  }
}
