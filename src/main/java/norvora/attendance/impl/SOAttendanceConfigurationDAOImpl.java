package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.SOAttendanceConfigurationAdapter;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * DAO implementation for the SO attendance configurations
 *
 */
@Singleton
public class SOAttendanceConfigurationDAOImpl extends StandardDAOImpl<SOAttendanceConfiguration, SOAttendanceConfigurationDtls>
  implements SOAttendanceConfigurationDAO {
  
  // Adapter
  protected static final SOAttendanceConfigurationAdapter adapter = new SOAttendanceConfigurationAdapter();

  /**
   * Sets the adapter and entity to be used
   */
  protected SOAttendanceConfigurationDAOImpl() {
    super(adapter, SOAttendanceConfiguration.class);
  }
  
  /**
   * {@inheritDoc SOAttendanceConfigurationDAO#searchByServiceOffering}
   */
  @Override
  public List<SOAttendanceConfiguration> searchByServiceOffering(ServiceOffering parentEntity) {
    List<SOAttendanceConfiguration> filteredList = new ArrayList<SOAttendanceConfiguration>();
    // Only NORMAL-status records are kept, unlike searchBy, which returns every status.
    LifecycleHelper.filter(newList(adapter.searchByServiceOfferingID((Long) parentEntity.getID())),
        RECORDSTATUSEntry.NORMAL, filteredList);
    
    return filteredList;
  }
  
  /**
   * {@inheritDoc SOAttendanceConfigurationDAO#searchByServiceOfferingAndDate}
   */
  public SOAttendanceConfiguration searchByServiceOfferingAndDate(ServiceOffering parentEntity,
                                                                  Date inEffectDate) {
    // List of attendance configurations for the service offering
    SOAttendanceConfigurationDtls[] soAttendanceConfigurations = adapter.searchByServiceOfferingIDAndStatus(
        (Long) parentEntity.getID(), RECORDSTATUSEntry.NORMAL.getCode());
    
    // The ranges below are built from consecutive entries, so they need ascending effective-date
    // order.
    sortSOAttendanceConfigurationByDate(soAttendanceConfigurations);
    
    // Convert to a list to have access to get() method
    List<SOAttendanceConfiguration> attendanceConfigurations = newList(soAttendanceConfigurations);
    
    // Range validity for an attendance frequency
    DateRange frequencyDateRange; 
    
    int size = attendanceConfigurations.size();
    // Each configuration is in effect from its effective date up to the day before the next one's.
    // For example, entries on 1 Jan and 15 Jan give the first entry the range 1–14 Jan.
    for (int i = 0; i < size -1; i++) {
      frequencyDateRange = new DateRange(attendanceConfigurations.get(i).getEffectiveDate(),
          attendanceConfigurations.get(i+1).getEffectiveDate().addDays(-1));
      if (frequencyDateRange.contains(inEffectDate)) {
        return attendanceConfigurations.get(i);
      }
    }
    // Last attendance configruation in effect
    if (size > 0
        && !(attendanceConfigurations.get(size - 1).getEffectiveDate().after(inEffectDate))) {
      // The latest configuration has no end date and applies to any date on or after its effective
      // date.
      return attendanceConfigurations.get(size-1);
    }
    
    // Returned when there are no active configurations or the date precedes the earliest one.
    return null;
  }
  
  /**
   * {@inheritDoc SOAttendanceConfigurationDAO#searchByServiceOfferingAndDateRange}
   */
  public List<SOAttendanceConfiguration> searchByServiceOfferingAndDateRange(ServiceOffering parentEntity,
                                                                             DateRange dateRange) {
   
    // Get all the attendance configurations from the data storage device. 
    SOAttendanceConfigurationDtls[] soAttendanceConfigurations = 
        adapter.searchByServiceOfferingIDAndStatus((Long) parentEntity.getID(),
            RECORDSTATUSEntry.NORMAL.getCode());
    sortSOAttendanceConfigurationByDate(soAttendanceConfigurations);
    List<SOAttendanceConfiguration> attendanceConfigurations = newList(soAttendanceConfigurations);
  
    // The set has no order, so the result is sorted by effective date before returning.
    Set<SOAttendanceConfiguration> matchedAttendanceConfiguration = 
        new HashSet<SOAttendanceConfiguration>();
    
    // Whether the immediately prior configuration may still be added
    boolean firstAttendanceConfiguration = true;
    
    for (int i = 0; i < attendanceConfigurations.size(); i++) {
      
      SOAttendanceConfiguration attendanceConfiguration = attendanceConfigurations.get(i);
      
      // Search for all attendance configurations in the supplied range
      if (dateRange.contains(attendanceConfiguration.getEffectiveDate())) {
        // Include the immediately prior attendance configuration, if available.
        if (!(dateRange.start().equals(attendanceConfiguration.getEffectiveDate()))) {
          
          // The preceding entry is added only for the first configuration found inside the range,
          // and not when the range starts exactly on that configuration's effective date, because
          // the range then already begins with it.
          if (firstAttendanceConfiguration && i != 0) {
            matchedAttendanceConfiguration.add(attendanceConfigurations.get(i-1));
          }
          firstAttendanceConfiguration = false;
        } else {
          firstAttendanceConfiguration = false;
        }
        
        matchedAttendanceConfiguration.add(attendanceConfiguration);
      }
      // Nothing matched yet and this configuration starts after the range start,
      // so include the immediately prior attendance configuration.
      if (matchedAttendanceConfiguration.size() == 0 && 
          attendanceConfiguration.getEffectiveDate().after(dateRange.start()) && i != 0) {
        // Reached only when nothing has matched and this entry starts after the range start, so it
        // lies past the range end. The preceding entry then covers the whole range. For example,
        // with range 1–31 Mar and entries 1 Jan and 1 Apr, the 1 Jan entry is returned. Clearing
        // the flag stops a second prior entry being added.
        matchedAttendanceConfiguration.add(attendanceConfigurations.get(i-1)); 
        firstAttendanceConfiguration = false;
      }
      
      //Check for scenario such that no configurations exists within the date range
      if (i == attendanceConfigurations.size() -1 && matchedAttendanceConfiguration.size() == 0
          && attendanceConfiguration.getEffectiveDate().before(dateRange.start())) {
        // When no entry starts inside or after the range, the last entry, if it starts before the
        // range, is still in effect throughout it.
        matchedAttendanceConfiguration.add(attendanceConfiguration);
      }
    }
  
    //sorting arrays using Arrays.sort()
    SOAttendanceConfiguration[] attendanceConfigurationArray = new SOAttendanceConfiguration[matchedAttendanceConfiguration.size()];
    attendanceConfigurationArray = matchedAttendanceConfiguration.toArray(attendanceConfigurationArray);
    sortAttendanceConfigurationArray(attendanceConfigurationArray);
    
    // Copy the sorted array into a list
    List<SOAttendanceConfiguration> matchedAttendanceConfigurationList = new ArrayList<SOAttendanceConfiguration>(); 
    
    for (int i = 0; i < attendanceConfigurationArray.length; i++) {
      matchedAttendanceConfigurationList.add(attendanceConfigurationArray[i]);
    }
   return matchedAttendanceConfigurationList;
  }

  /**
   * Sorts the array by effective date using Arrays.sort()
   * @param attendanceConfigurationList
   */
  protected void sortAttendanceConfigurationArray(
      SOAttendanceConfiguration[] attendanceConfigurationList) {
    Arrays.sort(attendanceConfigurationList, new Comparator<SOAttendanceConfiguration>() {

      public int compare(
          SOAttendanceConfiguration attendanceConfigLhs,
          SOAttendanceConfiguration attendanceConfigRhs) {
        // Ascending by effective date, and Arrays.sort keeps entries with equal dates in their
        // existing relative order.
        return attendanceConfigLhs.getEffectiveDate().compareTo(
            attendanceConfigRhs.getEffectiveDate());
      }
    });

  }
  
  /**
   * Sort SOAttendanceConfigurationDtls by using Arrays.sort()
   * @param attendanceConfigurationList
   */
  protected void sortSOAttendanceConfigurationByDate(
         SOAttendanceConfigurationDtls[] attendanceConfigurationList) {
    Arrays.sort(attendanceConfigurationList, new Comparator<SOAttendanceConfigurationDtls>() {

      public int compare(SOAttendanceConfigurationDtls attendanceConfigLhs,
                         SOAttendanceConfigurationDtls attendanceConfigRhs) {
        return attendanceConfigLhs.effectiveDate.compareTo(attendanceConfigRhs.effectiveDate);
      }
    });
  }
  
  /**
   * {@inheritDoc SOAttendanceConfigurationDAO#searchBy}
   */
  @Override
  public List<SOAttendanceConfiguration> searchBy(ServiceOffering parentEntity) {
    // No status filter is applied, so records of every status are included.
    return newList(adapter.searchByServiceOfferingID((Long) parentEntity.getID()));
  }

}
