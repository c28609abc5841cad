/*
 * Data access for attendance payment frequency records. Both queries read every stored row through
 * the one shared static adapter and turn the rows into entities with newList. The active query
 * then passes that list to LifecycleHelper.filter with the NORMAL record status and returns what
 * it collects.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.AttendancePaymentFrequencyAdapter;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation class that implements
 * <code>AttendancePaymentFrequencyDAO</code> interface.
 *
 */
@Singleton
public class AttendancePaymentFrequencyDAOImpl
  extends
    StandardDAOImpl<AttendancePaymentFrequency, AttendancePaymentFrequencyDtls>
  implements
    AttendancePaymentFrequencyDAO {

  protected AttendancePaymentFrequencyDAOImpl() {

    // The static adapter is initialised when the class loads, before any constructor runs, so it
    // is set here even though it is declared below.
    super(adapter, AttendancePaymentFrequency.class);

  }

  protected final static AttendancePaymentFrequencyAdapter adapter =
    new AttendancePaymentFrequencyAdapter();

  /**
   * {@inheritDoc}
   */
  @Override
  public List<AttendancePaymentFrequency>
    getActiveAttendancePaymentFrequencies() {

    List<AttendancePaymentFrequency> filteredList = new ArrayList<>();

    // filteredList starts empty and receives the results, so a table with no rows gives an empty
    // list.
    LifecycleHelper.filter(newList(adapter.readAll()), RECORDSTATUSEntry.NORMAL,
      filteredList);

    return filteredList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<AttendancePaymentFrequency>
    getAllAttendancePaymentFrequencies() {

    // No record status filter is applied here, unlike the active query.
    return newList(adapter.readAll());

  }

}
