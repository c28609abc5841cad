package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog PLACEMENT: the entries that the project names. The text of an entry is the line
 * {@code PLACEMENT.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class PLACEMENT {

  /** Emergency place name */
  public static final CatEntry EMERGENCY_PLACE_NAME =
    new CatEntry("PLACEMENT", "EMERGENCY_PLACE_NAME");

  /** Placement deletion notification message */
  public static final CatEntry PLACEMENT_DELETION_NOTIFICATION_MESSAGE =
    new CatEntry("PLACEMENT", "PLACEMENT_DELETION_NOTIFICATION_MESSAGE");

  /** Placement deletion notification subject */
  public static final CatEntry PLACEMENT_DELETION_NOTIFICATION_SUBJECT =
    new CatEntry("PLACEMENT", "PLACEMENT_DELETION_NOTIFICATION_SUBJECT");

  /**
   * Prevents instances. The placement deletion message and subject are separate keys, so each
   * needs its own line in messages.properties under the PLACEMENT prefix.
   */
  private PLACEMENT() {
  }
}
