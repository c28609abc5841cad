package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: PDPI by product delivery pat ID.
 */
public final class PDPIByProdDelPatIDKey extends Struct<PDPIByProdDelPatIDKey> {

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * Java serialization compares this value, so changing it breaks reading older serialized keys.
   */
  private static final long serialVersionUID = 945300466L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PDPIByProdDelPatIDKey() {

    productDeliveryPatternID = 0L;
  }

}
