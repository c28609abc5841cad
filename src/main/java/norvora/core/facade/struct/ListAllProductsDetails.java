package norvora.core.facade.struct;

import norvora.core.struct.ProductDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Details: list all products.
 */
public final class ListAllProductsDetails extends Struct<ListAllProductsDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -2014262316L;

  /**
   * The products, one entry a product; empty, not null, when there are none.
   */
  public final ValueList<ProductDtls> dtls;

  /**
   * Creates the struct with an empty list of products.
   */
  public ListAllProductsDetails() {

    // A class object is passed because the type argument is erased at run time.
    dtls = new ValueList<ProductDtls>(ProductDtls.class);
  }

}
