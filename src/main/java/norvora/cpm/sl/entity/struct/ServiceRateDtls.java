package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class ServiceRateDtls extends Struct<ServiceRateDtls> {

  public long serviceRateID = 0; //default value
  public long serviceOfferingID = 0; //default value
  /**
   * Dates default to Date.kZeroDate, not null.
   */
  public norvora.util.type.Date startDate = Date.kZeroDate; //default value
  public norvora.util.type.Date endDate = Date.kZeroDate; //default value
  /**
   * Min, max and fixed amounts all default to Money.kZeroMoney; nothing here checks minAmount
   * against maxAmount.
   */
  public norvora.util.type.Money minAmount = Money.kZeroMoney; //default value
  public norvora.util.type.Money maxAmount = Money.kZeroMoney; //default value
  public norvora.util.type.Money fixedAmount = Money.kZeroMoney; //default value
  public String comments = ""; //default value
  public int versionNo = 0; //default value
  private static final long serialVersionUID = 580515552L;

}
