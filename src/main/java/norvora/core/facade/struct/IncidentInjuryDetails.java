package norvora.core.facade.struct;

import norvora.incidentinjury.entity.struct.IncidentInjuryDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: incident injury.
 */
public final class IncidentInjuryDetails extends Struct<IncidentInjuryDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1159338234L;

  /**
   * The injury record.
   */
  public IncidentInjuryDtls dtls;

  /**
   * The name of the participant injured.
   */
  public String participantName;

  /**
   * Fields start empty: a new nested struct and an empty name.
   */
  public IncidentInjuryDetails() {

    // Not final: the injury record can be replaced with another instance.
    dtls = new IncidentInjuryDtls();
    participantName = "";
  }

}
