/*
 * Carries the values used in a roster notification: provider, organisation and service offering
 * names, roster and line item reference numbers, submitted and due dates, a from/to date pair and
 * a denial reason.
 */
package norvora.cpm.sl.struct;

/**
 * Roster notification details
 */
public final class RosterNotificationDetails extends
    norvora.util.type.struct.Struct<RosterNotificationDetails> {
  /**
   * Constructor
   */
  public RosterNotificationDetails() {
  }

  public String providerName = "";
  public String rliReferenceNumber = "";
  public String rosterReferenceNumber = "";
  public norvora.util.type.Date dateSubmitted = norvora.util.type.Date.kZeroDate;
  public norvora.util.type.Date submissionDueDate = norvora.util.type.Date.kZeroDate;
  /**
   * fromDate and toDate start at the zero date constant rather than null.
   */
  public norvora.util.type.Date fromDate = norvora.util.type.Date.kZeroDate;
  public norvora.util.type.Date toDate = norvora.util.type.Date.kZeroDate;
  public String serviceOfferingName = "";
  public String denialReason = "";
  public String organisationName = "";

  //  Serialization id
 private static final long serialVersionUID = -456983862L;
}
