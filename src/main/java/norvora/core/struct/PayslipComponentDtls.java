package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a payslip component: an instruction line item paid on a payslip instruction, with
 * the kind of recipient it is paid to.
 */
public final class PayslipComponentDtls extends Struct<PayslipComponentDtls> {

  /**
   * The payslip component ID.
   */
  public long payslipComponentID;

  /**
   * The payslip instruction the component belongs to.
   */
  public long pslipInstructionID;

  /**
   * The instruction line item paid.
   */
  public long instructLineItemID;

  /**
   * The kind of recipient (code table PAYSLIPRECIPIENT).
   */
  public String recipientTypeCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = 1290577341L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public PayslipComponentDtls() {

    payslipComponentID = 0L;
    pslipInstructionID = 0L;
    instructLineItemID = 0L;
    // Empty string rather than null, so recipientTypeCode is never null on a new instance.
    recipientTypeCode = "";
    versionNo = 0;
  }

}
