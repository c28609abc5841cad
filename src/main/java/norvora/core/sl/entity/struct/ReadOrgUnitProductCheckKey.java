package norvora.core.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Key struct: read organisation unit product check.
 */
public final class ReadOrgUnitProductCheckKey extends Struct<ReadOrgUnitProductCheckKey> {

  /**
   * The estimated cost.
   */
  public Money estimatedCost;

  /**
   * The product ID.
   */
  public long productID;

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

  private static final long serialVersionUID = 223622877L;

  /**
   * No field is left unset: numbers at zero, strings empty and amounts at zero money.
   */
  public ReadOrgUnitProductCheckKey() {

    // estimatedCost starts as the shared Money.kZeroMoney constant; every new key refers to that
    // same object until it is reassigned.
    estimatedCost = Money.kZeroMoney;
    productID = 0L;
    statusCode = "";
    typeCode = "";
    userName = "";
  }

}
