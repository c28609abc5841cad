package norvora.core.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Key struct: read product check.
 */
public final class ReadProductCheckKey extends Struct<ReadProductCheckKey> {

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

  private static final long serialVersionUID = 556866279L;

  /**
   * No field is left unset: numbers at zero, strings empty and amounts at zero money.
   */
  public ReadProductCheckKey() {

    // Money.kZeroMoney keeps the cost non-null from the start; the strings likewise start empty
    // rather than null.
    estimatedCost = Money.kZeroMoney;
    productID = 0L;
    statusCode = "";
    typeCode = "";
  }

}
