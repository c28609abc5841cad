/*
 * Groups PGAssociatePaymentConfigDetails entries, each a payee choice plus entity details, in one
 * final list that callers fill rather than reassign.
 */
package norvora.cpm.facade.struct;

public final class PGAssociatePaymentConfigDetailsList extends norvora.util.type.struct.Struct<PGAssociatePaymentConfigDetailsList> {

  public final norvora.util.type.ValueList<PGAssociatePaymentConfigDetails> dtlsList = new norvora.util.type.ValueList<PGAssociatePaymentConfigDetails>(norvora.cpm.facade.struct.PGAssociatePaymentConfigDetails.class);
  private static final long serialVersionUID = -1838868076L;
}
