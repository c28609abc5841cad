package norvora.piwrapper.entity.impl;

import norvora.core.struct.ProductDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Product table as the DAOs use it: rows inserted, read, modified and removed by their
 * productID.
 */
public class ProductAdapter extends EntityAdapter<ProductDtls> {

  /**
   * The adapter of the Product table.
   */
  public ProductAdapter() {

    // Rows are keyed by productID, the column name of the ProductDtls key.
    super("Product", ProductDtls.class, "productID");
  }
}
