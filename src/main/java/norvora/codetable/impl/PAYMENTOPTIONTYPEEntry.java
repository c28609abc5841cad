package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PAYMENTOPTIONTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PAYMENTOPTIONTYPEEntry extends CodeTableEntry {

  /**
   * The class adds no instance fields, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PAYMENTOPTIONTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PAYMENTOPTIONTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PAYMENTOPTIONTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final PAYMENTOPTIONTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Provider Offering. */
  public static final PAYMENTOPTIONTYPEEntry PROVIDEROFFERING = ENTRIES.add("POT1");

  /** Service Offering. */
  public static final PAYMENTOPTIONTYPEEntry SERVICEOFFERING = ENTRIES.add("POT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PAYMENTOPTIONTYPEEntry(final String code) {
    // Reached only via ENTRIES.add. Keep ENTRIES above the constants, since static fields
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
  public static PAYMENTOPTIONTYPEEntry get(final String code) {
    // SERVICEOFFERING is of this type with code "POT2". The same name in OUTCOMELINKTYPEEntry has
    // another type and code, so neither can stand in for the other.
    return ENTRIES.get(code);
  }
}
