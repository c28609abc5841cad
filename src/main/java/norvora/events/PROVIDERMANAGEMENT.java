package norvora.events;

import norvora.util.events.struct.EventKey;

/**
 * Event class PROVIDERMANAGEMENT: the keys of the events of this class that the project raises or
 * handles. Each key is {@code new EventKey("PROVIDERMANAGEMENT", type)}, the event type being the
 * name of its constant.
 */
public final class PROVIDERMANAGEMENT {

  /** The name of this event class. */
  public static final String EVENT_CLASS = "PROVIDERMANAGEMENT";

  /** Event: External provider enquiry created. */
  public static final EventKey EXTERNAL_PROVIDER_ENQUIRY_CREATED =
    new EventKey(EVENT_CLASS, "EXTERNAL_PROVIDER_ENQUIRY_CREATED");

  /** Event: External request submitted. */
  public static final EventKey EXTERNAL_REQUEST_SUBMITTED =
    new EventKey(EVENT_CLASS, "EXTERNAL_REQUEST_SUBMITTED");

  /** Event: External user participant link created. */
  public static final EventKey EXTERNAL_USER_PARTICIPANT_LINK_CREATED =
    new EventKey(EVENT_CLASS, "EXTERNAL_USER_PARTICIPANT_LINK_CREATED");

  /** Event: Home study submitted. */
  public static final EventKey HOMESTUDY_SUBMITTED =
    new EventKey(EVENT_CLASS, "HOMESTUDY_SUBMITTED");

  /** Event: Service invoice line item approved. */
  public static final EventKey SILIAPPROVED = new EventKey(EVENT_CLASS, "SILIAPPROVED");

  /** Event: Service invoice line item canceled. */
  public static final EventKey SILICANCELED = new EventKey(EVENT_CLASS, "SILICANCELED");

  /** Event: Service invoice line item correction approved. */
  public static final EventKey SILICORRECTIONAPPROVED =
    new EventKey(EVENT_CLASS, "SILICORRECTIONAPPROVED");

  /** Event: Service invoice line item correction denied. */
  public static final EventKey SILICORRECTIONDENIED =
    new EventKey(EVENT_CLASS, "SILICORRECTIONDENIED");

  /** Event: Service invoice line item denied. */
  public static final EventKey SILIDENIED = new EventKey(EVENT_CLASS, "SILIDENIED");

  /** Event: Service invoice line item processed. */
  public static final EventKey SILIPROCESSED = new EventKey(EVENT_CLASS, "SILIPROCESSED");

  /** Event: Service invoice line item reassessed. */
  public static final EventKey SILIREASSESSED = new EventKey(EVENT_CLASS, "SILIREASSESSED");

  /** Event: Service invoice line item units remaining validated. */
  public static final EventKey SILIUNITSREMAININGVALIDATED =
    new EventKey(EVENT_CLASS, "SILIUNITSREMAININGVALIDATED");

  /** Event: Taxonomy term update. */
  public static final EventKey TAXONOMY_TERM_UPDATE =
    new EventKey(EVENT_CLASS, "TAXONOMY_TERM_UPDATE");

  /**
   * Never instantiated. The SILI types here are written with no underscore after SILI
   * (SILIAPPROVED), while SERVICEINVOICE writes SILI_SUBMITTED and SILI_CORRECTION_SUBMITTED with
   * one. A new line item key has to copy the spelling of the class it goes in. Each type string
   * repeats its constant's name, so renaming a constant also means changing its string.
   */
  private PROVIDERMANAGEMENT() {
  }
}
