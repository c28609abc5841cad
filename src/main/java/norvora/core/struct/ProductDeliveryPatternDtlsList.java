package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of product delivery pattern details records.
 */
public final class ProductDeliveryPatternDtlsList extends Struct<ProductDeliveryPatternDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ProductDeliveryPatternDtls> dtls;

  private static final long serialVersionUID = -134579999L;

  /**
   * No field is left unset: lists empty.
   */
  public ProductDeliveryPatternDtlsList() {

    // Each instance gets its own list; the field is final, so callers change its contents, never
    // the reference.
    dtls = new ValueList<ProductDeliveryPatternDtls>(ProductDeliveryPatternDtls.class);
  }

}
