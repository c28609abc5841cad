/*
 * Groups PGAssociatePaymentConfigDtls rows in the final dtls list. The element class is passed in
 * because Java erases the type argument at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class PGAssociatePaymentConfigDtlsList extends
  norvora.util.type.struct.Struct<PGAssociatePaymentConfigDtlsList> {

  public final norvora.util.type.ValueList<PGAssociatePaymentConfigDtls> dtls = new norvora.util.type.ValueList<PGAssociatePaymentConfigDtls>(
    PGAssociatePaymentConfigDtls.class);

  public PGAssociatePaymentConfigDtlsList() {

    super();

  }

  private static final long serialVersionUID = -961487493L;

}
