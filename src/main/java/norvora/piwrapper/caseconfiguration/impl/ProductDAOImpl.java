package norvora.piwrapper.caseconfiguration.impl;

import com.google.inject.Singleton;

import norvora.core.struct.ProductDtls;
import norvora.piwrapper.entity.impl.ProductAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing Product objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class ProductDAOImpl extends StandardDAOImpl<Product, ProductDtls> implements ProductDAO {

  /**
   * Shared stateless adapter of the Product table.
   */
  protected static final ProductAdapter adapter = new ProductAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected ProductDAOImpl() {

    // The base DAO reads Product rows through the shared adapter and hands them out as Product,
    // which Guice binds to ProductImpl.
    super(adapter, Product.class);
  }
}
