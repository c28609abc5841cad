/*
 * A citizen activity with a settable ID; Guice binds CitizenActivityServiceDeliveryImpl by
 * default.
 */
package norvora.citizenactivity.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(CitizenActivityServiceDeliveryImpl.class)
interface CitizenActivityServiceDelivery extends CitizenActivity {

  void setID(Long id);
}
