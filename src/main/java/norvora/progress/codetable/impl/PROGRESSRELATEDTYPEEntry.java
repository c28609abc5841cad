package norvora.progress.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PROGRESSRELATEDTYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PROGRESSRELATEDTYPEEntry extends CodeTableEntry {

  /**
   * Serial form version; changing it makes entries serialized earlier unreadable.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PROGRESSRELATEDTYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PROGRESSRELATEDTYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PROGRESSRELATEDTYPEEntry::new);

  /** Not specified: the empty code. */
  public static final PROGRESSRELATEDTYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Service Delivery. */
  public static final PROGRESSRELATEDTYPEEntry SERVICEDELIVERY = ENTRIES.add("PRT1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PROGRESSRELATEDTYPEEntry(final String code) {
    // Private, so only ENTRIES makes instances, through the method reference.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PROGRESSRELATEDTYPEEntry get(final String code) {
    // ENTRIES is declared above the constants because static fields initialize in text order, and
    // add on a null table would throw. Progressable records hold entries of this type.
    return ENTRIES.get(code);
  }
}
