package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for product delivery cases, by their case ID.
 */
@ImplementedBy(ProductDeliveryDAOImpl.class)
public interface ProductDeliveryDAO extends StandardDAO<ProductDelivery> {
}
