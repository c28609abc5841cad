/*
 * Carries one invoicePymtEvidenceID, matching the identifier field of InvoicePaymentEvidenceDtls,
 * and starts it at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class InvoicePaymentEvidenceKey extends
  norvora.util.type.struct.Struct<InvoicePaymentEvidenceKey> {

  public long invoicePymtEvidenceID;

  public InvoicePaymentEvidenceKey() {

    super();

    this.invoicePymtEvidenceID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
