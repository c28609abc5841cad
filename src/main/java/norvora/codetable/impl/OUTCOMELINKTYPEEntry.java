package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code OUTCOMELINKTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class OUTCOMELINKTYPEEntry extends CodeTableEntry {

  /**
   * The class has no instance fields of its own, so its serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "OUTCOMELINKTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<OUTCOMELINKTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, OUTCOMELINKTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final OUTCOMELINKTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Service Offering. */
  public static final OUTCOMELINKTYPEEntry SERVICEOFFERING = ENTRIES.add("OLT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private OUTCOMELINKTYPEEntry(final String code) {
    // Private, so entries exist only through ENTRIES.add. ENTRIES must be declared before the
    // constants that call it.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static OUTCOMELINKTYPEEntry get(final String code) {
    // Class initialization runs before this call, so SERVICEOFFERING ("OLT1") is already
    // registered.
    return ENTRIES.get(code);
  }
}
