package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: incident and injury.
 */
public final class IncidentAndInjuryKey extends Struct<IncidentAndInjuryKey> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1960362818L;

  /**
   * The incident.
   */
  public long incidentID;

  /**
   * The injury.
   */
  public long incidentInjuryID;

  /**
   * Fields start at zero.
   */
  public IncidentAndInjuryKey() {

    // Both IDs stay zero until set.
    incidentID = 0L;
    incidentInjuryID = 0L;
  }

}
