/*
 * Looks up absence reason configurations by associate type, by associate ID, or by absence reason
 * and associate ID together. Each search turns the adapter's detail rows into entity sets through
 * newSet. Only the combined search then keeps just the records in NORMAL status.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.attendance.entity.impl.AbsenceReasonConfigurationAdapter;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.Set;

/**
 * Guice keeps a single instance, and every search goes through the one static adapter.
 */
@Singleton
public class SOAbsenceReasonConfigurationDAOImpl extends
    StandardDAOImpl<SOAbsenceReasonConfiguration, AbsenceReasonConfigurationDtls>
    implements SOAbsenceReasonConfigurationDAO {

  protected final static AbsenceReasonConfigurationAdapter adapter = new AbsenceReasonConfigurationAdapter();
  protected SOAbsenceReasonConfigurationDAOImpl() {
    super(adapter, SOAbsenceReasonConfiguration.class);
  }
  
  public Set<SOAbsenceReasonConfiguration> searchByAbsenceReasonType(
      String absenceReasonType) {
    return newSet(adapter.searchByAssociateType(absenceReasonType));
  }
  
  public Set<SOAbsenceReasonConfiguration> searchByAssociateID(
			long associateID) {
		return newSet(adapter.searchByAssociateID(associateID));
	}

	public Set<SOAbsenceReasonConfiguration> searchByAbsenceReasonAndAssociateID(
			String absenceReason, long associateID) {
		// Records not in NORMAL status are dropped here, unlike in the other two searches, which
		// return every match.
		return LifecycleHelper.filter(
				newSet(adapter.searchByAbsenceReasonAndAssociateID(
						absenceReason, associateID)),
				RECORDSTATUSEntry.NORMAL);
	}
}
