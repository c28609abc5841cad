package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list all products.
 */
public final class ListAllProductsDetails extends Struct<ListAllProductsDetails> {

  private static final long serialVersionUID = -2014262316L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListAllProductsDetails() {
  }

}
