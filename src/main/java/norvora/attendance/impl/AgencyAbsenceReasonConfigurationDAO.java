package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * DAO for agency absence reason configurations.
 */
@ImplementedBy(AgencyAbsenceReasonConfigurationDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface AgencyAbsenceReasonConfigurationDAO
  extends
    StandardDAO<AgencyAbsenceReasonConfiguration> {

  /**
   * Search absence reason configurations by associate type.
   * 
   * @param associateType the associate type code.
   * @return the set of absence reason configurations for the associate type
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Set<AgencyAbsenceReasonConfiguration>
    searchByAbsenceReasonType(String associateType);

  /**
   * Search active absence reason configurations by absence reason and
   * associate type.
   * 
   * @param absenceReason the absence reason code.
   * @param absenceReasonType the associate type.
   * @return the set of active absence reason configurations matching both
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Set<AgencyAbsenceReasonConfiguration> searchByAbsenceReasonAndType(
    String absenceReason,
    ABSENCEREASONASSOCIATETYPEEntry absenceReasonType);

}
