package norvora.attendance.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of absence reason configuration details records.
 */
public final class AbsenceReasonConfigurationDtlsList extends Struct<AbsenceReasonConfigurationDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<AbsenceReasonConfigurationDtls> dtls;

  /**
   * Fixed explicitly; changing it breaks reading earlier serialized lists.
   */
  private static final long serialVersionUID = -1644178552L;

  /**
   * No field is left unset: lists empty.
   */
  public AbsenceReasonConfigurationDtlsList() {

    // The element class is passed because generic types are erased at runtime; the list is final,
    // so the searches fill this one list.
    dtls = new ValueList<AbsenceReasonConfigurationDtls>(AbsenceReasonConfigurationDtls.class);
  }

}
