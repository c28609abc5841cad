package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a payslip.
 */
public final class PayslipDtls extends Struct<PayslipDtls> {

  /**
   * The payslip ID.
   */
  public long payslipID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The issue date.
   */
  public Date issueDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = -73513317L;

  /**
   * No field is left unset: dates zero, numbers at zero, strings empty.
   */
  public PayslipDtls() {

    payslipID = 0L;
    concernRoleID = 0L;
    issueDate = Date.kZeroDate;
    statusCode = "";
    versionNo = 0;
  }

}
