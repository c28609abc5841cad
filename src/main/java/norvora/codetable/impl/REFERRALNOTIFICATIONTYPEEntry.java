package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code REFERRALNOTIFICATIONTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class REFERRALNOTIFICATIONTYPEEntry extends CodeTableEntry {

  /**
   * No instance fields are declared, so the serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "REFERRALNOTIFICATIONTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<REFERRALNOTIFICATIONTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, REFERRALNOTIFICATIONTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final REFERRALNOTIFICATIONTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Client. */
  public static final REFERRALNOTIFICATIONTYPEEntry CLIENT = ENTRIES.add("RNT1");

  /** Provider. */
  public static final REFERRALNOTIFICATIONTYPEEntry PROVIDER = ENTRIES.add("RNT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private REFERRALNOTIFICATIONTYPEEntry(final String code) {
    // Private, so only ENTRIES.add makes entries. ENTRIES has to precede the constants that call
    // it.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static REFERRALNOTIFICATIONTYPEEntry get(final String code) {
    // CLIENT and PROVIDER are of this type. The same names in REFERRALRELATEDROLETYPEEntry have
    // other types and codes, so a role entry cannot be passed where a notification type is
    // expected.
    return ENTRIES.get(code);
  }
}
