package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The details for an Absence Reason and Associate ID
 */
@Deprecated
public final class AbsenceReasonAndAssociateIDDetails extends Struct<AbsenceReasonAndAssociateIDDetails> {

  /**
   * The absence reason code
   */
  @Deprecated
  public String absenceReasonCode;

  /**
   * The associate id
   */
  @Deprecated
  public long associateID;

  /**
   * Deprecated along with its fields; changing the layout affects serialized compatibility.
   */
  private static final long serialVersionUID = -276632772L;

  public AbsenceReasonAndAssociateIDDetails() {

    // The code starts empty rather than null and the associate ID starts at zero.
    absenceReasonCode = "";
    associateID = 0L;
  }

}
