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

  /** The wait list entry cannot be changed because it is %1$s. */
  public static final CatEntry ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_UPDATE =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_UPDATE");

  /** The wait list entry cannot be removed because it is %1$s. */
  public static final CatEntry ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_REMOVE =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_REMOVE");

  /** The wait list entry cannot be marked as allocated because it is %1$s. */
  public static final CatEntry ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_ALLOCATE =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_ALLOCATE");

  /** A removal reason must be entered. */
  public static final CatEntry ERR_WAITLISTENTRY_FV_REMOVAL_REASON_MANDATORY =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_FV_REMOVAL_REASON_MANDATORY");

  /** A client must be entered. */
  public static final CatEntry ERR_WAITLISTENTRY_FV_CLIENT_MANDATORY =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_FV_CLIENT_MANDATORY");

  /** A review date must be entered. */
  public static final CatEntry ERR_WAITLISTENTRY_FV_REVIEW_DATE_MANDATORY =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_FV_REVIEW_DATE_MANDATORY");

  /** The review date must not be after the expiry date. */
  public static final CatEntry ERR_WAITLISTENTRY_XFV_REVIEW_DATE_AFTER_EXPIRY_DATE =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_XFV_REVIEW_DATE_AFTER_EXPIRY_DATE");

  /** The position must be a whole number from 1 to %1$s. */
  public static final CatEntry ERR_WAITLISTENTRY_XRV_POSITION_OUT_OF_RANGE =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_XRV_POSITION_OUT_OF_RANGE");

  /** The client is already waiting on this wait list. */
  public static final CatEntry ERR_WAITLISTENTRY_XRV_CLIENT_ALREADY_ON_WAIT_LIST =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_XRV_CLIENT_ALREADY_ON_WAIT_LIST");

  /** The wait list entry cannot be removed because the client has an active reservation for %1$s. */
  public static final CatEntry ERR_WAITLISTENTRY_XRV_ACTIVE_RESERVATION =
    new CatEntry("WAITLIST", "ERR_WAITLISTENTRY_XRV_ACTIVE_RESERVATION");

  /** A place must be selected. */
  public static final CatEntry ERR_WAITLIST_FV_PLACE_MANDATORY =
    new CatEntry("WAITLIST", "ERR_WAITLIST_FV_PLACE_MANDATORY");

  /** A placement start date must be entered. */
  public static final CatEntry ERR_WAITLIST_FV_FROM_DATE_MANDATORY =
    new CatEntry("WAITLIST", "ERR_WAITLIST_FV_FROM_DATE_MANDATORY");

  /** The placement end date must not be before its start date. */
  public static final CatEntry ERR_WAITLIST_XFV_TO_DATE_BEFORE_FROM_DATE =
    new CatEntry("WAITLIST", "ERR_WAITLIST_XFV_TO_DATE_BEFORE_FROM_DATE");

  /** A service must be selected to place the client from a provider wait list. */
  public static final CatEntry ERR_WAITLIST_FV_SERVICE_MANDATORY =
    new CatEntry("WAITLIST", "ERR_WAITLIST_FV_SERVICE_MANDATORY");

  /** The provider does not offer the selected service. */
  public static final CatEntry ERR_WAITLIST_XRV_SERVICE_NOT_OFFERED =
    new CatEntry("WAITLIST", "ERR_WAITLIST_XRV_SERVICE_NOT_OFFERED");

  /** The client has no placement that overlaps the period from %1$s. */
  public static final CatEntry ERR_WAITLIST_XRV_NO_OVERLAPPING_PLACEMENT =
    new CatEntry("WAITLIST", "ERR_WAITLIST_XRV_NO_OVERLAPPING_PLACEMENT");

  /** The client's placement from %1$s cannot be ended before the new placement starts. */
  public static final CatEntry ERR_WAITLIST_XRV_PLACEMENT_STARTS_AFTER_NEW_PLACEMENT =
    new CatEntry("WAITLIST", "ERR_WAITLIST_XRV_PLACEMENT_STARTS_AFTER_NEW_PLACEMENT");

  /** The client already has a placement in %1$s from %2$s that overlaps this period. */
  public static final CatEntry INF_WAITLIST_OVERLAPPING_PLACEMENT =
    new CatEntry("WAITLIST", "INF_WAITLIST_OVERLAPPING_PLACEMENT");

  /** The client has %1$s active reservation(s) that overlap this period. */
  public static final CatEntry INF_WAITLIST_OVERLAPPING_RESERVATION =
    new CatEntry("WAITLIST", "INF_WAITLIST_OVERLAPPING_RESERVATION");

  /** The client is waiting on %1$s other wait list(s). */
  public static final CatEntry INF_WAITLIST_OPEN_WAIT_LIST_ENTRIES =
    new CatEntry("WAITLIST", "INF_WAITLIST_OPEN_WAIT_LIST_ENTRIES");

  /** No places are available for the period. */
  public static final CatEntry INF_WAITLIST_NO_AVAILABLE_PLACES =
    new CatEntry("WAITLIST", "INF_WAITLIST_NO_AVAILABLE_PLACES");

  /**
   * Private so the catalog is never instantiated. Entries whose text holds %1$s need one argument.
   * INF_WAITLIST_OVERLAPPING_PLACEMENT needs two: the first fills %1$s and the second %2$s, so
   * swapping them swaps the values in the text. The mandatory-field entries and
   * INF_WAITLIST_NO_AVAILABLE_PLACES take none. The ERR_WAITLIST_ and ERR_WAITLISTENTRY_ entries
   * all carry the catalog string "WAITLIST", so all their lines sit under WAITLIST in
   * messages.properties.
   */
  private WAITLIST() {
  }
}
