/*
 * A data access type for service delivery activities that adds no members; Guice binds
 * CitizenActivityServiceDeliveryDAOImpl.
 */
package norvora.citizenactivity.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(CitizenActivityServiceDeliveryDAOImpl.class)
public interface CitizenActivityServiceDeliveryDAO extends CitizenActivityDAO {

}
