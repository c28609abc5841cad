package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code LicenseSuspensionReason}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class LicenseSuspensionReasonEntry extends CodeTableEntry {

  /**
   * Keep this at 1L unless the serial form changes; entries serialised under another value fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "LicenseSuspensionReason";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<LicenseSuspensionReasonEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, LicenseSuspensionReasonEntry::new);

  /** Not specified: the empty code. */
  public static final LicenseSuspensionReasonEntry NOT_SPECIFIED = ENTRIES.add("");

  /**
   * An entry.
   *
   * @param code the code
   */
  private LicenseSuspensionReasonEntry(final String code) {
    // Private, so only the factory given to ENTRIES makes entries. TABLENAME is a compile-time
    // constant and is set even during class initialisation.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static LicenseSuspensionReasonEntry get(final String code) {
    // A code not in the table throws rather than giving NOT_SPECIFIED.
    return ENTRIES.get(code);
  }
}
