/*
 * Holds one formatted payslip line with the amount paid and a product type; amountPaid starts as
 * the kZeroMoney constant and both Strings start empty.
 */
package norvora.cpm.sl.struct;

public final class PayslipDetailsExtractLines extends norvora.util.type.struct.Struct<PayslipDetailsExtractLines> {
  public String formattedPayslip;
  public norvora.util.type.Money amountPaid;

  public String productType ;
  
  public PayslipDetailsExtractLines() {
    super();
    formattedPayslip="";
    amountPaid = (norvora.util.type.Money.kZeroMoney);
    productType = "";
  }

  private static final long serialVersionUID = 510473442L;

}
