/*
 * Wraps a list of OverUnderPaymentDetails records; the final dtls list starts empty for each
 * instance, so callers add to it rather than replace it.
 */
package norvora.cpm.sl.struct;

public final class OverUnderPaymentDetailsList extends norvora.util.type.struct.Struct<OverUnderPaymentDetailsList> {
  public final norvora.util.type.ValueList<OverUnderPaymentDetails> dtls;

  public OverUnderPaymentDetailsList() {
    super();
    dtls = new norvora.util.type.ValueList(OverUnderPaymentDetails.class);
  }

  private static final long serialVersionUID = 389749313L;

}
