package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class ROSTER: the keys of the events of this class that the project raises or handles. Each
 * key is {@code new EventKey("ROSTER", type)}, the event type being the name of its constant.
 */
public final class ROSTER {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "ROSTER";

  /** Event: Create exception task. */
  public static final EventKey CREATE_EXCEPTION_TASK =
    new EventKey(EVENT_CLASS, "CREATE_EXCEPTION_TASK");

  /** Event: Paper roster generated. */
  public static final EventKey PAPER_ROSTER_GENERATED =
    new EventKey(EVENT_CLASS, "PAPER_ROSTER_GENERATED");

  /** Event: Provider roster line item correction denied. */
  public static final EventKey PRLIC_DENIED = new EventKey(EVENT_CLASS, "PRLIC_DENIED");

  /** Event: Provider roster line item approved. */
  public static final EventKey PRLI_APPROVED = new EventKey(EVENT_CLASS, "PRLI_APPROVED");

  /** Event: Provider roster line item canceled. */
  public static final EventKey PRLI_CANCELED = new EventKey(EVENT_CLASS, "PRLI_CANCELED");

  /** Event: Provider roster line item correction submitted. */
  public static final EventKey PRLI_CORRECTION_SUBMITTED =
    new EventKey(EVENT_CLASS, "PRLI_CORRECTION_SUBMITTED");

  /** Event: Provider roster line item denied. */
  public static final EventKey PRLI_DENIED = new EventKey(EVENT_CLASS, "PRLI_DENIED");

  /** Event: Provider roster line item processed. */
  public static final EventKey PRLI_PROCESSED = new EventKey(EVENT_CLASS, "PRLI_PROCESSED");

  /** Event: Provider roster line item submitted. */
  public static final EventKey PRLI_SUBMITTED = new EventKey(EVENT_CLASS, "PRLI_SUBMITTED");

  /** Event: Roster not submitted after due date. */
  public static final EventKey ROSTER_NOT_SUBMITTED_AFTER_DUE_DATE =
    new EventKey(EVENT_CLASS, "ROSTER_NOT_SUBMITTED_AFTER_DUE_DATE");

  /** Event: Roster submitted after due date. */
  public static final EventKey ROSTER_SUBMITTED_AFTER_DUE_DATE =
    new EventKey(EVENT_CLASS, "ROSTER_SUBMITTED_AFTER_DUE_DATE");

  /**
   * Never instantiated. CREATE_EXCEPTION_TASK has the same type string as
   * SERVICEINVOICE.CREATE_EXCEPTION_TASK; the two keys differ only in their class name, so code
   * that uses one must take it from the right class. PRLIC_DENIED keeps its own prefix, unlike the
   * PRLI_ keys. Each type string repeats its constant's name.
   */
  private ROSTER() {
  }
}
