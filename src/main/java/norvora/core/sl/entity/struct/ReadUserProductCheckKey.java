package norvora.core.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Key struct: read user product check.
 */
public final class ReadUserProductCheckKey extends Struct<ReadUserProductCheckKey> {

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

  /**
   * Must stay fixed for serialized instances to stay readable.
   */
  private static final long serialVersionUID = 1780432668L;

  /**
   * No field is left unset: numbers at zero, strings empty and amounts at zero money.
   */
  public ReadUserProductCheckKey() {

    // Same starting values as ReadProductCheckKey plus an empty user name; no field of a fresh key
    // is null.
    estimatedCost = Money.kZeroMoney;
    productID = 0L;
    statusCode = "";
    typeCode = "";
    userName = "";
  }

}
