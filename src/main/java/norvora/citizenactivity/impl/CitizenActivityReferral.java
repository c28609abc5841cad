/*
 * A citizen activity with a settable ID; Guice binds CitizenActivityReferralImpl by default.
 */
package norvora.citizenactivity.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(CitizenActivityReferralImpl.class)
interface CitizenActivityReferral extends CitizenActivity {

  void setID(Long id);
}
