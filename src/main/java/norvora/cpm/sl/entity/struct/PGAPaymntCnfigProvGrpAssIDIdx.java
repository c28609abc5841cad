/*
 * Carries only providerGroupAssociateID, matching the field in PGAssociatePaymentConfigDtls, as a
 * lookup value for one associate's configuration rows.
 */
package norvora.cpm.sl.entity.struct;

public final class PGAPaymntCnfigProvGrpAssIDIdx extends
  norvora.util.type.struct.Struct<PGAPaymntCnfigProvGrpAssIDIdx> {

  public long providerGroupAssociateID;

  public PGAPaymntCnfigProvGrpAssIDIdx() {

    super();

    this.providerGroupAssociateID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
