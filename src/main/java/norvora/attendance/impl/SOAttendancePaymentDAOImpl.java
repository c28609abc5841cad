package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.SOAttendancePaymentAdapter;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@Singleton
public class SOAttendancePaymentDAOImpl extends
  StandardDAOImpl<SOAttendancePayment, SOAttendancePaymentDtls> implements
  SOAttendancePaymentDAO {

  /**
   * A static instance of the entity adapter.
   */
  protected final static SOAttendancePaymentAdapter adapter =
    new SOAttendancePaymentAdapter();

  /**
   * Constructor
   */
  protected SOAttendancePaymentDAOImpl() {
    // The raw cast adapts the generated adapter to the generic type that the base class expects.
    super((EntityAdapter) adapter, SOAttendancePayment.class);
  }

  @Override
  public List<SOAttendancePayment> searchByServiceOffering(final ServiceOffering serviceOffering) {
    final List<SOAttendancePayment> filteredList = new ArrayList<>();

    // A null service offering fails here on getID.
    LifecycleHelper.filter(newList(adapter.searchByServiceOfferingID(
      (Long)serviceOffering.getID())), RECORDSTATUSEntry.NORMAL,
      filteredList);
    return filteredList;
  }
  
  @Override
  public SOAttendancePayment searchByServiceOfferingAndDate(
    final ServiceOffering serviceOffering, final Date date) {
    
    // The date lookup below needs these records in rising effective-date order, since it uses each
    // next record's date as the end of the current range; they are sorted after filtering.
    List<SOAttendancePayment> attendancePayments = newList(adapter.searchByServiceOfferingID((Long)serviceOffering.getID()));
    
    List<SOAttendancePayment> filtererdAttendancePayments = new ArrayList<SOAttendancePayment>();
        
    //Get the records by filtering on the basis of NORMAL lifecycle state.
    for(SOAttendancePayment attendancePayment : attendancePayments){
      
      if(attendancePayment.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)){
        filtererdAttendancePayments.add(attendancePayment);
      }
    }
    
    filtererdAttendancePayments.sort(Comparator.comparing(SOAttendancePayment::getEffectiveDate));

    //Each payment is in effect from its effective date until the day before the next one's.
    final int size = filtererdAttendancePayments.size();
    // With effective dates of Jan 1 and Mar 1, the first payment covers Jan 1 to Feb 28 (Feb 29 in
    // a leap year).
    for (int i = 0; i < size - 1; i++) {
      final DateRange frequencyDateRange = new DateRange(
        filtererdAttendancePayments.get(i).getEffectiveDate(),
        filtererdAttendancePayments.get(i + 1).getEffectiveDate().addDays(-1));
      if (frequencyDateRange.contains(date)) {
        return filtererdAttendancePayments.get(i);
      }
    }
    // The last payment has no end date. A date before the first payment, or an empty list, gives
    // null.
    if (size > 0 && !filtererdAttendancePayments.get(size - 1).getEffectiveDate().after(
      date)) {
      return filtererdAttendancePayments.get(size - 1);
    }    
    return null;
  }

  @Override
  public List<SOAttendancePayment> searchBy(
    ServiceOffering serviceOffering) {
      return newList(adapter.searchByServiceOfferingID((Long)serviceOffering.getID()));
  }


}
