/*
 * Carries only a siliID, with the same name and type as the field in InvoicePaymentEvidenceDtls,
 * as a lookup value.
 */
package norvora.cpm.sl.entity.struct;

public final class InvoicePaymentEvidenceIndexStruct1 extends
  norvora.util.type.struct.Struct<InvoicePaymentEvidenceIndexStruct1> {

  public long siliID;

  public InvoicePaymentEvidenceIndexStruct1() {

    super();

    this.siliID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
