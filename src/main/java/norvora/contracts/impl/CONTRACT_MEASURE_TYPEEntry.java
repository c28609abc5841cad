package norvora.contracts.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code CONTRACT_MEASURE_TYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class CONTRACT_MEASURE_TYPEEntry extends CodeTableEntry {

  /**
   * This is fixed so that serialized entries stay readable while the class's serial form is
   * unchanged.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "CONTRACT_MEASURE_TYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<CONTRACT_MEASURE_TYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, CONTRACT_MEASURE_TYPEEntry::new);

  /** Not specified: the empty code. */
  public static final CONTRACT_MEASURE_TYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Equal To. */
  public static final CONTRACT_MEASURE_TYPEEntry EQUAL_TO = ENTRIES.add("CMT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private CONTRACT_MEASURE_TYPEEntry(final String code) {
    // The constructor is private, so only ENTRIES makes entries, one for each code added.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static CONTRACT_MEASURE_TYPEEntry get(final String code) {
    // Lookups go through the same ENTRIES that the named constants were added to. Codes the table
    // has but this class does not name are also accepted.
    return ENTRIES.get(code);
  }
}
