package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: incident injury ID and version number.
 */
public final class IncidentInjuryIDAndVersionNoDetails extends Struct<IncidentInjuryIDAndVersionNoDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -2024454403L;

  /**
   * The injury.
   */
  public long incidentInjuryID;

  /**
   * The version number of the injury record read.
   */
  public int versionNo;

  /**
   * Fields start at zero.
   */
  public IncidentInjuryIDAndVersionNoDetails() {

    // Both stay zero until set from the injury record read.
    incidentInjuryID = 0L;
    versionNo = 0;
  }

}
