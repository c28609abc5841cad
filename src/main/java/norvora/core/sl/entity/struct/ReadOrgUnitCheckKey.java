package norvora.core.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Key struct: read organisation unit check.
 */
public final class ReadOrgUnitCheckKey extends Struct<ReadOrgUnitCheckKey> {

  /**
   * The estimated cost.
   */
  public Money estimatedCost;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -2025025664L;

  /**
   * No field is left unset: strings empty and amounts at zero money.
   */
  public ReadOrgUnitCheckKey() {

    // The amount starts as Money.kZeroMoney instead of null, so an unset cost is a zero amount
    // rather than missing.
    estimatedCost = Money.kZeroMoney;
    statusCode = "";
    typeCode = "";
    userName = "";
  }

}
