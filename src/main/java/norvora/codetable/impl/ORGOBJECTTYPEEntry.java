package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ORGOBJECTTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ORGOBJECTTYPEEntry extends CodeTableEntry {

  /**
   * ENTRIES must stay above the constants because static fields initialize in text order; below
   * them, the add calls would find it null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ORGOBJECTTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ORGOBJECTTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ORGOBJECTTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final ORGOBJECTTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Organization Unit. */
  public static final ORGOBJECTTYPEEntry ORGUNIT = ENTRIES.add("OOT1");

  /** User. */
  public static final ORGOBJECTTYPEEntry USER = ENTRIES.add("OOT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ORGOBJECTTYPEEntry(final String code) {
    // Private, so only ENTRIES creates entries of this table.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ORGOBJECTTYPEEntry get(final String code) {
    // Codes besides the empty one, OOT1 and OOT2 resolve only through this lookup.
    return ENTRIES.get(code);
  }
}
