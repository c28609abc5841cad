package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a product delivery pattern info record.
 */
public final class ProductDeliveryPatternInfoDtls extends Struct<ProductDeliveryPatternInfoDtls> {

  /**
   * The product delivery pattern info ID.
   */
  public long productDeliveryPatternInfoID;

  /**
   * The cover pattern.
   */
  public String coverPattern;

  /**
   * The delivery frequency.
   */
  public String deliveryFrequency;

  /**
   * The delivery method ID.
   */
  public long deliveryMethodID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The maximum amount.
   */
  public Money maximumAmount;

  /**
   * The name.
   */
  public String name;

  /**
   * The offset.
   */
  public int offset;

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serialization version; changing it makes Java reject instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = -1216214671L;

  /**
   * No field is left unset: numbers at zero, strings empty, dates at the zero date and amounts at
   * zero money.
   */
  public ProductDeliveryPatternInfoDtls() {

    productDeliveryPatternInfoID = 0L;
    coverPattern = "";
    deliveryFrequency = "";
    deliveryMethodID = 0L;
    // Every new instance points at the same Date.kZeroDate object, not a fresh date.
    fromDate = Date.kZeroDate;
    // Every new instance points at the same Money.kZeroMoney object rather than holding null.
    maximumAmount = Money.kZeroMoney;
    name = "";
    // offset is an int, unlike the long ID fields, and starts at zero.
    offset = 0;
    productDeliveryPatternID = 0L;
    recordStatus = "";
    versionNo = 0;
  }

}
