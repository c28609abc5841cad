package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class SERVICEINVOICE: the keys of the events of this class that the project raises or
 * handles. Each key is {@code new EventKey("SERVICEINVOICE", type)}, the event type being the name
 * of its constant.
 */
public final class SERVICEINVOICE {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "SERVICEINVOICE";

  /** Event: Create exception task. */
  public static final EventKey CREATE_EXCEPTION_TASK =
    new EventKey(EVENT_CLASS, "CREATE_EXCEPTION_TASK");

  /** Event: Service invoice line item correction submitted. */
  public static final EventKey SILI_CORRECTION_SUBMITTED =
    new EventKey(EVENT_CLASS, "SILI_CORRECTION_SUBMITTED");

  /** Event: Service invoice line item submitted. */
  public static final EventKey SILI_SUBMITTED = new EventKey(EVENT_CLASS, "SILI_SUBMITTED");

  /**
   * Never instantiated. CREATE_EXCEPTION_TASK shares its type string with
   * ROSTER.CREATE_EXCEPTION_TASK and differs only by class name.
   */
  private SERVICEINVOICE() {
  }
}
