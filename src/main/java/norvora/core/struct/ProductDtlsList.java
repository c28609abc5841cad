package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of product records.
 */
public final class ProductDtlsList extends Struct<ProductDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<ProductDtls> dtls;

  private static final long serialVersionUID = -1149398887L;

  /**
   * No field is left unset: lists empty.
   */
  public ProductDtlsList() {

    // Each instance gets its own list; the final field is never reassigned.
    dtls = new ValueList<ProductDtls>(ProductDtls.class);
  }

}
