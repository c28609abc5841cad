package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code LicenseStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class LicenseStatusEntry extends CodeTableEntry {

  /**
   * Keep this at 1L unless the serial form changes; entries serialised under another value fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "LicenseStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<LicenseStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, LicenseStatusEntry::new);

  /** Not specified: the empty code. */
  public static final LicenseStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Approved. */
  public static final LicenseStatusEntry APPROVED = ENTRIES.add("LS1");

  /** Canceled. */
  public static final LicenseStatusEntry CANCELED = ENTRIES.add("LS2");

  /** Suspended. */
  public static final LicenseStatusEntry SUSPENDED = ENTRIES.add("LS3");

  /** Rejected. */
  public static final LicenseStatusEntry REJECTED = ENTRIES.add("LS4");

  /**
   * An entry.
   *
   * @param code the code
   */
  private LicenseStatusEntry(final String code) {
    // TABLENAME is a compile-time constant, so it is set while ENTRIES builds APPROVED through
    // REJECTED during class initialisation.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static LicenseStatusEntry get(final String code) {
    // Stored status codes come back through here: "LS3" gives SUSPENDED and "LS4" gives REJECTED.
    // Any other code outside the table throws IllegalArgumentException.
    return ENTRIES.get(code);
  }
}
