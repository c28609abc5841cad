package norvora.core.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

/**
 * A list of information message details records.
 */
public final class InformationMsgDtlsList extends Struct<InformationMsgDtlsList> {

  /**
   * The informational message details list.
   */
  public final InformationalMsgDtlsList informationalMsgDtlsList;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1366655849L;

  /**
   * No field is left unset: nested structs new.
   */
  public InformationMsgDtlsList() {

    // Wraps InformationalMsgDtlsList, a separate type; the field is final, so it is filled in
    // place.
    informationalMsgDtlsList = new InformationalMsgDtlsList();
  }

}
