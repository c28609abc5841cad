package norvora.attendance.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: absence reason configuration.
 */
public final class AbsenceReasonConfigurationKey extends Struct<AbsenceReasonConfigurationKey> {

  /**
   * The absence reason ID.
   */
  public long absenceReasonID;

  /**
   * Fixed explicitly; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -356766132L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AbsenceReasonConfigurationKey() {

    // A zero ID names no stored configuration until it is set.
    absenceReasonID = 0L;
  }

}
