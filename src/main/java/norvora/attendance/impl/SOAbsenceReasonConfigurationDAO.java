package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Manages persistence of {@link norvora.attendance.impl.SOAbsenceReasonConfiguration}
 * objects. 
 */
@ImplementedBy(SOAbsenceReasonConfigurationDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface SOAbsenceReasonConfigurationDAO extends StandardDAO<SOAbsenceReasonConfiguration> {
  /**
   * Search for {@link SOAbsenceReasonConfiguration} instances of the specified type.
   * 
   * @param absenceReasonType
   *          the type of absence reason to search for
   * @return Set of {@link SOAbsenceReasonConfiguration}
   */
  public Set<SOAbsenceReasonConfiguration> searchByAbsenceReasonType(
      String absenceReasonType);
  
  /**
   * Search for {@link SOAbsenceReasonConfiguration} instances that have the specified
	 * associate ID.
   * 
	 * @param associateID
	 *          associate ID
   * @return Set of {@link SOAbsenceReasonConfiguration}
   */
	public Set<SOAbsenceReasonConfiguration> searchByAssociateID(
			long associateID);
  
  /**
   * Search for {@link SOAbsenceReasonConfiguration} instances of the specified type and 
	 * with the specified associate ID.
   * 
   * @param absenceReason
   *          the absence reason to search for
	 * @param associateID
	 *          associate ID
   * @return Set of {@link SOAbsenceReasonConfiguration}
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<SOAbsenceReasonConfiguration> searchByAbsenceReasonAndAssociateID(
      final String absenceReason, final long associateID);
}
