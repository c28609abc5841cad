package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: close incident.
 */
public final class CloseIncidentDetails extends Struct<CloseIncidentDetails> {

  private static final long serialVersionUID = -1503924823L;

  /**
   * The incident ID.
   */
  public long incidentID;

  /**
   * The reason the incident is closed (code table INCIDENTCLOSUREREASON).
   */
  public String closureReason;

  /**
   * The comments on the closure.
   */
  public String closureComments;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CloseIncidentDetails() {
    // The closure reason starts empty. A caller must set a code from the closure reason table.
    incidentID = 0L;
    closureReason = "";
    closureComments = "";
  }

}
