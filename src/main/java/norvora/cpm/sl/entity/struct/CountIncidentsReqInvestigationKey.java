package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure containing parameters for counting number of incidents
 */
public final class CountIncidentsReqInvestigationKey extends Struct<CountIncidentsReqInvestigationKey> {

  // Attributes

  public CountIncidentsReqInvestigationKey(){
    // Defaults are zero and empty strings, never null. Set the status, reason and resource before
    // counting.
    resourceID = 0;
    recordStatus = "";
    incidentStatus = "";
    closureReason = "";
  }

  /**
   * Resource ID.
   */
  public long resourceID;

  /**
   * Record status.
   */
  public String recordStatus;

  /**
   * Incident status.
   */
  public String incidentStatus;

  /**
   * Closure reason.
   */
  public String closureReason;

  /**
   * Fixed serialization id. Changing it breaks reading earlier serialized instances.
   */
  private final static long serialVersionUID = -1561182440;
}
