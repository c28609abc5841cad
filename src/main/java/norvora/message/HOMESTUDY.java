package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog HOMESTUDY: the entries that the project names. The text of an entry is the line
 * {@code HOMESTUDY.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class HOMESTUDY {

  /** Interview attendee name empty. */
  public static final CatEntry ERR_INTERVIEW_ATTENDEE_NAME_EMPTY =
    new CatEntry("HOMESTUDY", "ERR_INTERVIEW_ATTENDEE_NAME_EMPTY");

  /** Interview attendee not provider party: {1}. */
  public static final CatEntry ERR_INTERVIEW_ATTENDEE_NOT_PROVIDER_PARTY =
    new CatEntry("HOMESTUDY", "ERR_INTERVIEW_ATTENDEE_NOT_PROVIDER_PARTY");

  /** Home studies created */
  public static final CatEntry TEXT_HOMESTUDY_HOME_STUDIES_CREATED =
    new CatEntry("HOMESTUDY", "TEXT_HOMESTUDY_HOME_STUDIES_CREATED");

  /**
   * Private and empty, so no HOMESTUDY object exists. Callers use the static entries directly: for
   * example, HOMESTUDY.ERR_INTERVIEW_ATTENDEE_NAME_EMPTY is read from the line
   * HOMESTUDY.ERR_INTERVIEW_ATTENDEE_NAME_EMPTY.
   */
  private HOMESTUDY() {
  }
}
