/*
 * Holds one invoice payment evidence row as public fields: its own id, the siliID it belongs to, a
 * payment amount and a version number.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Money;

public final class InvoicePaymentEvidenceDtls extends
  norvora.util.type.struct.Struct<InvoicePaymentEvidenceDtls> {

  public long invoicePymtEvidenceID;

  public long siliID;

  public Money paymentAmount;

  public int versionNo;

  public InvoicePaymentEvidenceDtls() {

    super();

    this.invoicePymtEvidenceID = 0L;
    this.siliID = 0L;
    // Starts as Money.kZeroMoney, so a new instance holds no null amount.
    this.paymentAmount = Money.kZeroMoney;
    this.versionNo = 0;

  }

  private static final long serialVersionUID = -231206085L;

}
