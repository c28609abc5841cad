package norvora.cpm.facade.struct;

/**
 * Holds the payment recipient choice as a string beside the entity details, which are always
 * created.
 */
public final class PGAssociatePaymentConfigDetails extends norvora.util.type.struct.Struct<PGAssociatePaymentConfigDetails> {

  /**
   * This indicates to whom the payments should be made to
   */
  public String groupToReceivePayments = "";
  /**
   * It holds the details of PGAssociatePaymentConfiguration
   */
  public norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls dtls = new norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls();
  /**
   * Fixed serialization ID.
   */
  private static final long serialVersionUID = 180353822L;
}
