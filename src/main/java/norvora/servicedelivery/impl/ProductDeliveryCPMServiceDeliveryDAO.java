package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access object for {@link ProductDeliveryCPMServiceDelivery} objects.
 */
@ImplementedBy(ProductDeliveryCPMServiceDeliveryDAOImpl.class)
public interface ProductDeliveryCPMServiceDeliveryDAO
  extends StandardDAO<ProductDeliveryCPMServiceDelivery> {
}
