package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog WAITLIST: the entries that the project names. The text of an entry is the line
 * {@code WAITLIST.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class WAITLIST {

  /** Entries due for review */
  public static final CatEntry TEXT_WAITLIST_ENTRIES_DUE_FOR_REVIEW =
    new CatEntry("WAITLIST", "TEXT_WAITLIST_ENTRIES_DUE_FOR_REVIEW");

  private WAITLIST() {
  }
}
