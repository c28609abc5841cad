package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class SERVICEOFFERING: the keys of the events of this class that the project raises or
 * handles. Each key is {@code new EventKey("SERVICEOFFERING", type)}, the event type being the name
 * of its constant.
 */
public final class SERVICEOFFERING {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "SERVICEOFFERING";

  /** Event: Service offering canceled. */
  public static final EventKey SERVICEOFFERING_CANCELED =
    new EventKey(EVENT_CLASS, "SERVICEOFFERING_CANCELED");

  /** Event: Service offering inserted. */
  public static final EventKey SERVICEOFFERING_INSERTED =
    new EventKey(EVENT_CLASS, "SERVICEOFFERING_INSERTED");

  /** Event: Service offering modified. */
  public static final EventKey SERVICEOFFERING_MODIFIED =
    new EventKey(EVENT_CLASS, "SERVICEOFFERING_MODIFIED");

  /** Event: Service offering approval criteria canceled. */
  public static final EventKey SOAPPROVALCRITERIA_CANCELED =
    new EventKey(EVENT_CLASS, "SOAPPROVALCRITERIA_CANCELED");

  /** Event: Service offering approval criteria inserted. */
  public static final EventKey SOAPPROVALCRITERIA_INSERTED =
    new EventKey(EVENT_CLASS, "SOAPPROVALCRITERIA_INSERTED");

  /** Event: Service offering approval criteria modified. */
  public static final EventKey SOAPPROVALCRITERIA_MODIFIED =
    new EventKey(EVENT_CLASS, "SOAPPROVALCRITERIA_MODIFIED");

  /**
   * Never instantiated. The SOAPPROVALCRITERIA keys belong to SERVICEOFFERING although their type
   * strings do not start with it. Each type string repeats its constant's name, so a rename must
   * change the constant and its string together.
   */
  private SERVICEOFFERING() {
  }
}
