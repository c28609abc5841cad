package norvora.core.facade.struct;

import norvora.incidentinjury.entity.struct.IncidentInjuryDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: create incident injury.
 */
public final class CreateIncidentInjuryDetails extends Struct<CreateIncidentInjuryDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -306917218L;

  /**
   * The injury entered: its incident, the participant injured, the description and whether a
   * restraint caused it.
   */
  public IncidentInjuryDtls dtls;

  /**
   * Fields start empty: a new nested struct.
   */
  public CreateIncidentInjuryDetails() {

    // Not final: the whole injury record may be swapped for another instance.
    dtls = new IncidentInjuryDtls();
  }

}
