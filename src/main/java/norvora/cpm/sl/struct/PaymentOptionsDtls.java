/*
 * Holds one payment option row: its own ID, the providerSOID it belongs to, three amount options
 * kept as Strings rather than Money, a start and end date, and a version number. The Strings start
 * empty, both dates start as the kZeroDate constant and the numbers start at 0.
 */
package norvora.cpm.sl.struct;

public final class PaymentOptionsDtls extends norvora.util.type.struct.Struct<PaymentOptionsDtls> {
  public long paymentOptionID;
  public long providerSOID;

  public String minAmtPayOption;

  public String fixedAmtPayOption;

  public String maxAmtPayOption;
  public norvora.util.type.Date startDate;
  public norvora.util.type.Date endDate;
  public int versionNo;

  public PaymentOptionsDtls() {
    super();
    paymentOptionID = 0L;
    providerSOID = 0L;

    minAmtPayOption="";
    fixedAmtPayOption="";
    maxAmtPayOption="";
    startDate = (norvora.util.type.Date.kZeroDate);
    endDate = (norvora.util.type.Date.kZeroDate);
    versionNo = 0;
  }

  private static final long serialVersionUID = 288438176L;

}
