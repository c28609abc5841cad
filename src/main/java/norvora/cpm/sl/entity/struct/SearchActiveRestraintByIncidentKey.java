package norvora.cpm.sl.entity.struct;

/**
 * Search criteria for active restraint cases involving an incident.
 * 
 */
public final class SearchActiveRestraintByIncidentKey extends
  norvora.util.type.struct.Struct<SearchActiveRestraintByIncidentKey> {

  /**
   * Unique identifier for Incident Case.
   * 
   */
  public long incidentID = 0L;

  /**
   * Record Status of Incident.
   * 
   */
  public String recordStatus = "";

  /**
   * Search key pairing an incident with a record status; zero and empty are the unset defaults.
   */
  private static final long serialVersionUID = 137040931L;
}
