package norvora.piwrapper.caseconfiguration.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the Product records.
 */
@ImplementedBy(ProductDAOImpl.class)
public interface ProductDAO extends StandardDAO<Product> {
}
