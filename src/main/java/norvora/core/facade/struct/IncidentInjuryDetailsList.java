package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of incident injury details records.
 */
public final class IncidentInjuryDetailsList extends Struct<IncidentInjuryDetailsList> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -2009780040L;

  /**
   * The injuries.
   */
  public final ValueList<IncidentInjuryDetails> dtls;

  /**
   * Fields start empty: an empty list.
   */
  public IncidentInjuryDetailsList() {

    // Starts empty, never null; the final list is filled in place.
    dtls = new ValueList<IncidentInjuryDetails>(IncidentInjuryDetails.class);
  }

}
