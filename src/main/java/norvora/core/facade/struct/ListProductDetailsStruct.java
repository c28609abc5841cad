package norvora.core.facade.struct;

import norvora.core.struct.ProductDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Data struct: list product details.
 */
public final class ListProductDetailsStruct extends Struct<ListProductDetailsStruct> {

  /**
   * Changing this value stops instances serialized under the old one from deserializing.
   */
  private static final long serialVersionUID = -744295754L;

  /**
   * The details of the products listed; empty, not null, when there are none.
   */
  public final ValueList<ProductDtls> dtls;

  /**
   * Creates the struct with an empty list of products.
   */
  public ListProductDetailsStruct() {

    // The list is final, so callers fill it in place instead of replacing it.
    dtls = new ValueList<ProductDtls>(ProductDtls.class);
  }

}
