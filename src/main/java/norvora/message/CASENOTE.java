package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog CASENOTE: the entries that the project names. The text of an entry is the line
 * {@code CASENOTE.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its arguments.
 */
public final class CASENOTE {

  /** Note created as a result of */
  public static final CatEntry INF_NOTE_CREATED_AS_A_RESULT_OF =
    new CatEntry("CASENOTE", "INF_NOTE_CREATED_AS_A_RESULT_OF");

  /** Note type user note */
  public static final CatEntry INF_NOTE_TYPE_USER_NOTE =
    new CatEntry("CASENOTE", "INF_NOTE_TYPE_USER_NOTE");

  /**
   * The class only holds catalog entries and is never instantiated.
   */
  private CASENOTE() {
  }
}
