/*
 * Holds one rate entry: its ID, providerOfferingID and contractVersionID longs, a date span,
 * minimum, maximum and fixed Money amounts, comments and a version counter.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingRateDtls extends
    norvora.util.type.struct.Struct<ProviderOfferingRateDtls> {

  public long providerOfferingRateID = 0;

  public long providerOfferingID = 0;

  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  /**
   * All three amounts start at Money.kZeroMoney, and nothing here checks that minAmount is at most
   * maxAmount.
   */
  public norvora.util.type.Money minAmount = norvora.util.type.Money.kZeroMoney;

  public norvora.util.type.Money maxAmount = norvora.util.type.Money.kZeroMoney;

  public norvora.util.type.Money fixedAmount = norvora.util.type.Money.kZeroMoney;

  public java.lang.String comments = "";

  public long contractVersionID = 0;

  public int versionNo = 0;

  private static final long serialVersionUID = -851157303L;

}
