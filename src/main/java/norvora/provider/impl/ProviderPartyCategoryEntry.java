package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ProviderPartyCategory}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ProviderPartyCategoryEntry extends CodeTableEntry {

  /**
   * Fixed so that serialized entries stay readable while the class's fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ProviderPartyCategory";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ProviderPartyCategoryEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ProviderPartyCategoryEntry::new);

  /** Not specified: the empty code. */
  public static final ProviderPartyCategoryEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Member. */
  public static final ProviderPartyCategoryEntry MEMBER = ENTRIES.add("PPC1");

  /** Participant. */
  public static final ProviderPartyCategoryEntry PARTICIPANT = ENTRIES.add("PPC2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ProviderPartyCategoryEntry(final String code) {
    // Private, so entries are made only by ENTRIES, which gets this constructor as its factory.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ProviderPartyCategoryEntry get(final String code) {
    // MEMBER, PARTICIPANT and NOT_SPECIFIED are the named entries; any other code of the table
    // comes only through this lookup, and a code the table lacks throws IllegalArgumentException.
    return ENTRIES.get(code);
  }
}
