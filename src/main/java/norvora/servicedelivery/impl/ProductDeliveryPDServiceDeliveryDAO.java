package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data Access Object (DAO) for {@link ProductDeliveryPDServiceDelivery}
 */
@ImplementedBy(ProductDeliveryPDServiceDeliveryDAOImpl.class)
public interface ProductDeliveryPDServiceDeliveryDAO extends
  StandardDAO<ProductDeliveryPDServiceDelivery> {
}
