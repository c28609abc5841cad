package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Persistence methods for StandardServiceDelivery objects.
 *
 *
 */
@ImplementedBy(StandardServiceDeliveryDAOImpl.class)
interface StandardServiceDeliveryDAO extends
  StandardDAO<StandardServiceDelivery> {
}
