package norvora.taxonomy.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code TAXONOMY_VERSION_STATUS}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class TAXONOMY_VERSION_STATUSEntry extends CodeTableEntry {

  /**
   * Static fields initialize in textual order, and the constants below call ENTRIES.add. ENTRIES
   * must stay above them, or it is still null when they run and class initialization fails.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "TAXONOMY_VERSION_STATUS";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<TAXONOMY_VERSION_STATUSEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, TAXONOMY_VERSION_STATUSEntry::new);

  /** Not specified: the empty code. */
  public static final TAXONOMY_VERSION_STATUSEntry NOT_SPECIFIED = ENTRIES.add("");

  /** In Edit. */
  public static final TAXONOMY_VERSION_STATUSEntry IN_EDIT = ENTRIES.add("TVS1");

  /** Superseded. */
  public static final TAXONOMY_VERSION_STATUSEntry SUPERSEDED = ENTRIES.add("TVS2");

  /** Deleted. */
  public static final TAXONOMY_VERSION_STATUSEntry DELETED = ENTRIES.add("TVS3");

  /** Import Failed. */
  public static final TAXONOMY_VERSION_STATUSEntry IMPORT_FAILED = ENTRIES.add("TVS4");

  /** Pending Deletion. */
  public static final TAXONOMY_VERSION_STATUSEntry PENDING_DELETION = ENTRIES.add("TVS5");

  /** Pending User Review. */
  public static final TAXONOMY_VERSION_STATUSEntry PENDING_USER_REVIEW = ENTRIES.add("TVS6");

  /** Published. */
  public static final TAXONOMY_VERSION_STATUSEntry PUBLISHED = ENTRIES.add("TVS7");

  /** Publish Failed. */
  public static final TAXONOMY_VERSION_STATUSEntry PUBLISH_FAILED = ENTRIES.add("TVS8");

  /** Submitted for Import. */
  public static final TAXONOMY_VERSION_STATUSEntry SUBMITTED_FOR_IMPORT = ENTRIES.add("TVS9");

  /** Submitted for Publish. */
  public static final TAXONOMY_VERSION_STATUSEntry SUBMITTED_FOR_PUBLISH = ENTRIES.add("TVS10");

  /**
   * An entry.
   *
   * @param code the code
   */
  private TAXONOMY_VERSION_STATUSEntry(final String code) {
    // Private: entries come only through the constructor reference handed to ENTRIES. The update
    // moves a version from SUBMITTED_FOR_IMPORT to PENDING_USER_REVIEW or IN_EDIT, comparing it
    // with equals.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static TAXONOMY_VERSION_STATUSEntry get(final String code) {
    return ENTRIES.get(code);
  }
}
