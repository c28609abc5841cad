package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key style reference Absence Reason Configuration information
 */
@Deprecated
public final class AbsenceReasonConfigurationKey extends Struct<AbsenceReasonConfigurationKey> {

  /**
   * The id of the Absence Reason Configuration
   */
  @Deprecated
  public long absenceReasonID;

  /**
   * Shares its value with the other single-long key structs.
   */
  private static final long serialVersionUID = 999795048L;

  public AbsenceReasonConfigurationKey() {

    // Zero means no configuration has been identified yet.
    absenceReasonID = 0L;
  }

}
