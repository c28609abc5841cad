package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code COLLABORATIONSHARINGTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class COLLABORATIONSHARINGTYPEEntry extends CodeTableEntry {

  /**
   * Static fields start in text order, so ENTRIES must stay above the constants that call
   * ENTRIES.add; otherwise those adds meet null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "COLLABORATIONSHARINGTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<COLLABORATIONSHARINGTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, COLLABORATIONSHARINGTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final COLLABORATIONSHARINGTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Activities. */
  public static final COLLABORATIONSHARINGTYPEEntry ACTIVITIES = ENTRIES.add("CSTY1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private COLLABORATIONSHARINGTYPEEntry(final String code) {
    // Private, so only this class and the ::new reference given to ENTRIES create entries.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static COLLABORATIONSHARINGTYPEEntry get(final String code) {
    // A static call first runs class setup, so ACTIVITIES is added before this lookup runs.
    return ENTRIES.get(code);
  }
}
