/*
 * Carries one pgAssociatePaymentConfigID, the identifier field of PGAssociatePaymentConfigDtls,
 * which stays zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class PGAssociatePaymentConfigKey extends
  norvora.util.type.struct.Struct<PGAssociatePaymentConfigKey> {

  public long pgAssociatePaymentConfigID;

  public PGAssociatePaymentConfigKey() {

    super();

    this.pgAssociatePaymentConfigID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
