/*
 * Holds one payment configuration row for a provider group associate: a flag saying whether the
 * group receives payments, an effective date, a record status, its own id and a version. The flag
 * starts false and the date at Date.kZeroDate.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;

public final class PGAssociatePaymentConfigDtls extends
  norvora.util.type.struct.Struct<PGAssociatePaymentConfigDtls> {

  public boolean groupToReceivePaymentsInd;

  public Date effectiveDate;

  public String recordStatus;

  public long pgAssociatePaymentConfigID;

  public long providerGroupAssociateID;

  public int versionNo;

  public PGAssociatePaymentConfigDtls() {

    super();

    this.groupToReceivePaymentsInd = false;
    this.effectiveDate = Date.kZeroDate;
    this.recordStatus = "";
    this.pgAssociatePaymentConfigID = 0L;
    this.providerGroupAssociateID = 0L;
    this.versionNo = 0;

  }

  private static final long serialVersionUID = 950561612L;

}
