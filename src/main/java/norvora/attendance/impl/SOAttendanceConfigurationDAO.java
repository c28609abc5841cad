package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.List;

/**
 * DAO interface for the SO attendance configurations
 *
 */
@ImplementedBy(SOAttendanceConfigurationDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface SOAttendanceConfigurationDAO extends StandardDAO<SOAttendanceConfiguration> {
  
  /**
   * Returns the active SO attendance configurations for the supplied Service Offering
   */
  public List<SOAttendanceConfiguration> searchByServiceOffering(ServiceOffering parentEntity);
  
  /**
   * Returns a SO attendance configuration that is in effect in the specified date.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOAttendanceConfiguration searchByServiceOfferingAndDate(ServiceOffering parentEntity, Date inEffectDate);
  
  /**
   * Returns the attendance configurations of the service offering in the specified date range.
   * It also returns the configurations that have any days of its validity period falling into
   * the date range, plus the configuration immediately prior to these configurations
   * 
   * @param parentEntity The service offering
   * @param dateRange The date range to be considered
   */
  public List<SOAttendanceConfiguration> searchByServiceOfferingAndDateRange(ServiceOffering parentEntity, DateRange dateRange);
  
  /**
   * Searches for dependant entities by the parent Service offering
   * 
   * @param parentEntity The service offering
   * 
   * @return the dependant entities
   */
  public List<SOAttendanceConfiguration> searchBy(ServiceOffering parentEntity);
}
