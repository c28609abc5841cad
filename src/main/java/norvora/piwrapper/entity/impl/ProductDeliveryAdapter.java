package norvora.piwrapper.entity.impl;

import norvora.core.struct.ProductDeliveryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProductDelivery table as the DAOs use it: rows inserted, read, modified and removed by their
 * caseID (a product delivery's row shares the ID of its case).
 */
public class ProductDeliveryAdapter extends EntityAdapter<ProductDeliveryDtls> {

  /**
   * The adapter of the ProductDelivery table.
   */
  public ProductDeliveryAdapter() {

    // Keyed by caseID. A product delivery row and its CaseHeader row share one key value.
    super("ProductDelivery", ProductDeliveryDtls.class, "caseID");
  }
}
