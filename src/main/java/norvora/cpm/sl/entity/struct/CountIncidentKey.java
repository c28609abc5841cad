package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure used to pass key to search for COUNT of incidents
 */
public final class CountIncidentKey extends Struct<CountIncidentKey> {

  // Attributes

  public CountIncidentKey(){
    // Defaults are zero and empty strings. An unset status matches only rows whose status is
    // stored empty.
    resourceID = 0;
    recordStatus = "";
    incidentStatus = "";
  }

  /**
   * Resource ID
   */
  public long resourceID;

  /**
   * Record Status
   */
  public String recordStatus;

  /**
   * Incident status
   */
  public String incidentStatus;

  /**
   * This is the same value used by CountRateOfAchievementOfSuccessfulOutcome.
   */
  private final static long serialVersionUID = -194344766;
}
