/*
 * Pairs providerGroupAssociateID with recordStatus, both fields of PGAssociatePaymentConfigDtls,
 * as search criteria over payment configuration rows.
 */
package norvora.cpm.sl.entity.struct;

public final class PGAPaymentConfigSearchCriteria extends
  norvora.util.type.struct.Struct<PGAPaymentConfigSearchCriteria> {

  public long providerGroupAssociateID;

  public String recordStatus;

  public PGAPaymentConfigSearchCriteria() {

    super();

    this.providerGroupAssociateID = 0L;
    this.recordStatus = "";

  }

  private static final long serialVersionUID = 137040931L;

}
