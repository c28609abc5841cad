package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class REFERRAL: the keys of the events of this class that the project raises or handles.
 * Each key is {@code new EventKey("REFERRAL", type)}, the event type being the name of its
 * constant.
 */
public final class REFERRAL {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "REFERRAL";

  /** Event: Referral client contacted provider. */
  public static final EventKey REFERRAL_CLIENTCONTACTEDPROVIDER =
    new EventKey(EVENT_CLASS, "REFERRAL_CLIENTCONTACTEDPROVIDER");

  /** Event: Referral initiate follow-up alert process. */
  public static final EventKey REFERRAL_INITIATEFOLLOWUPALERTPROCESS =
    new EventKey(EVENT_CLASS, "REFERRAL_INITIATEFOLLOWUPALERTPROCESS");

  /**
   * Never instantiated. Each type string repeats its constant's name, so a rename must change both
   * together.
   */
  private REFERRAL() {
  }
}
