package norvora.piwrapper.caseheader.impl;

import com.google.inject.Singleton;

import norvora.core.struct.ProductDeliveryDtls;
import norvora.piwrapper.entity.impl.ProductDeliveryAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing ProductDelivery objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class ProductDeliveryDAOImpl extends StandardDAOImpl<ProductDelivery, ProductDeliveryDtls>
  implements ProductDeliveryDAO {

  /**
   * Shared stateless adapter of the ProductDelivery table.
   */
  protected static final ProductDeliveryAdapter adapter = new ProductDeliveryAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected ProductDeliveryDAOImpl() {

    // Reads rows of the ProductDelivery table by case ID; each ProductDeliveryImpl reads its case
    // row only when first asked.
    super(adapter, ProductDelivery.class);
  }
}
