/*
 * Groups InvoicePaymentEvidenceDtls rows in the final dtls list. The element class is passed in
 * because Java erases the type argument at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class InvoicePaymentEvidenceDtlsList extends
  norvora.util.type.struct.Struct<InvoicePaymentEvidenceDtlsList> {

  public final norvora.util.type.ValueList<InvoicePaymentEvidenceDtls> dtls = new norvora.util.type.ValueList<InvoicePaymentEvidenceDtls>(
    InvoicePaymentEvidenceDtls.class);

  public InvoicePaymentEvidenceDtlsList() {

    super();

  }

  private static final long serialVersionUID = 1826094596L;

}
