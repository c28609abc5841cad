package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of product delivery pattern info details records.
 */
public final class ProductDeliveryPatternInfoDtlsList extends Struct<ProductDeliveryPatternInfoDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ProductDeliveryPatternInfoDtls> dtls;

  private static final long serialVersionUID = -1414394449L;

  /**
   * No field is left unset: lists empty.
   */
  public ProductDeliveryPatternInfoDtlsList() {

    // Each instance gets its own list; the field is final, so callers change its contents, never
    // the reference.
    dtls = new ValueList<ProductDeliveryPatternInfoDtls>(ProductDeliveryPatternInfoDtls.class);
  }

}
