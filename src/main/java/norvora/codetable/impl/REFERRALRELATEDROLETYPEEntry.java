package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code REFERRALRELATEDROLETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class REFERRALRELATEDROLETYPEEntry extends CodeTableEntry {

  /**
   * No instance fields of its own, so the serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "REFERRALRELATEDROLETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<REFERRALRELATEDROLETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, REFERRALRELATEDROLETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final REFERRALRELATEDROLETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Attachment. */
  public static final REFERRALRELATEDROLETYPEEntry ATTACHMENT = ENTRIES.add("RRRT1");

  /** Client. */
  public static final REFERRALRELATEDROLETYPEEntry CLIENT = ENTRIES.add("RRRT2");

  /** Provider. */
  public static final REFERRALRELATEDROLETYPEEntry PROVIDER = ENTRIES.add("RRRT3");

  /** Provider Representative. */
  public static final REFERRALRELATEDROLETYPEEntry PROVIDERREPRESENTATIVE = ENTRIES.add("RRRT4");

  /** Service Offering. */
  public static final REFERRALRELATEDROLETYPEEntry SERVICEOFFERING = ENTRIES.add("RRRT5");

  /** Unregistered Service Offering. */
  public static final REFERRALRELATEDROLETYPEEntry UNREGISTEREDSERVICEOFFERING =
    ENTRIES.add("RRRT6");

  /**
   * An entry.
   *
   * @param code the code
   */
  private REFERRALRELATEDROLETYPEEntry(final String code) {
    // Only ENTRIES.add creates entries. ENTRIES must stay above all six constants, including
    // UNREGISTEREDSERVICEOFFERING, which is wrapped over two lines. Static fields initialize in
    // textual order, and add would otherwise run on null.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static REFERRALRELATEDROLETYPEEntry get(final String code) {
    // Example: get("RRRT6") looks up the code UNREGISTEREDSERVICEOFFERING was added with. CLIENT
    // and PROVIDER here have their own codes, "RRRT2" and "RRRT3", apart from the same names in
    // REFERRALNOTIFICATIONTYPEEntry.
    return ENTRIES.get(code);
  }
}
