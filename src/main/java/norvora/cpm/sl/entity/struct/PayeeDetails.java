package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to store the contents of a row in the Payee table.
 */
public final class PayeeDetails extends Struct<PayeeDetails> {

  public long payeeID;

  public Date startDate;

  public Date endDate;

  /**
   * Both dates start at Date.kZeroDate, so an unfilled payee has no set validity period.
   */
  public PayeeDetails() {

    payeeID = 0L;
    startDate = Date.kZeroDate;
    endDate = Date.kZeroDate;
  }
  
  private static final long serialVersionUID = 386160019L;

}
