/*
 * Groups the payment amounts, payment frequency and identifiers of a flat-rate contract version in
 * public mutable fields, each starting at zero, an empty string or Money.kZeroMoney rather than
 * null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class FlatRateContractDtls
  extends
    Struct<FlatRateContractDtls> {

  public long contractVersionID = 0L;
  public Money totalContractAmt = Money.kZeroMoney;
  public Money regularPaymentAmt = Money.kZeroMoney;
  public String frequency = "";
  public int versionNo = 0;

  private static final long serialVersionUID = 1389050023L;

}
