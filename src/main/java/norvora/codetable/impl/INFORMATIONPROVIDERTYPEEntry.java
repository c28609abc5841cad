package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code INFORMATIONPROVIDERTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class INFORMATIONPROVIDERTYPEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "INFORMATIONPROVIDERTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<INFORMATIONPROVIDERTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, INFORMATIONPROVIDERTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final INFORMATIONPROVIDERTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Educational Institute. */
  public static final INFORMATIONPROVIDERTYPEEntry EDUINSTITUTE = ENTRIES.add("IPT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private INFORMATIONPROVIDERTYPEEntry(final String code) {
    // The constructor is private, so entries come only from the ENTRIES factory under TABLENAME.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static INFORMATIONPROVIDERTYPEEntry get(final String code) {
    // Codes besides the empty one and IPT1 have no constant and resolve only through this lookup.
    return ENTRIES.get(code);
  }
}
