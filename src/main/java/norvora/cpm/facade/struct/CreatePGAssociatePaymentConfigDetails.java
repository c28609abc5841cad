package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Payment Configuration Details
 */
public final class CreatePGAssociatePaymentConfigDetails
  extends
    Struct<CreatePGAssociatePaymentConfigDetails> {

  // ___________________________________________________________________________
  /**
   * The identifier of the provider group associate (who should receive payment
   * records).
   */
  public long providerGroupAssociateID = 0;

  /**
   * The group to receive payments indicator - whether the provider group
   * should receive payment records.
   */
  public boolean groupToReceivePaymentsInd = false;

  /**
   * The effective date of the payment.
   */
  public Date effectiveDate = Date.kZeroDate;

  /**
   * Serialization version for the payment configuration details. The effective date defaults to
   * the zero date and the receive-payments indicator defaults to false.
   */
  private static final long serialVersionUID = -1858601882L;
}
