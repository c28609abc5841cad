/*
 * Reads attendance history records for one daily attendance. StandardDAOImpl, given the shared
 * adapter and the DailyAttendanceHistory type, handles reads by ID. searchBy instead goes straight
 * to the entity layer and returns the detail rows unwrapped.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.core.sl.entity.fact.DailyAttendanceHistoryFactory;
import norvora.core.sl.entity.impl.DailyAttendanceHistoryAdapter;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtlsList;
import norvora.core.sl.entity.struct.DailyAttendanceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class DailyAttendanceHistoryDAOImpl
  extends
    StandardDAOImpl<DailyAttendanceHistory, DailyAttendanceHistoryDtls>
  implements
    DailyAttendanceHistoryDAO {

  /**
   * Static, so every instance and the constructor's super call use one adapter.
   */
  protected static final DailyAttendanceHistoryAdapter adapter =
    new DailyAttendanceHistoryAdapter();

  protected DailyAttendanceHistoryDAOImpl() {
    super(adapter, DailyAttendanceHistory.class);
  }

  @Override
  public DailyAttendanceHistoryDtlsList searchBy(
    final DailyAttendance dailyAttendance)
    throws AppException, InformationalException {

    final norvora.core.sl.entity.intf.DailyAttendanceHistory dailyAttendanceHistoryObj = DailyAttendanceHistoryFactory
      .newInstance();
    DailyAttendanceHistoryDtlsList dailyAttendanceHistoryDtlsList = new DailyAttendanceHistoryDtlsList();
    DailyAttendanceKey dailyAttendanceKey;
    dailyAttendanceKey = new DailyAttendanceKey();
    // Only the attendance's dailyAttendanceID is used, which requires a non-null argument.
    dailyAttendanceKey.dailyAttendanceID =
      dailyAttendance.getDtls().dailyAttendanceID;
      // The empty list built above is replaced here by the entity search result.
      dailyAttendanceHistoryDtlsList =
        dailyAttendanceHistoryObj.searchByDailyAttendanceID(dailyAttendanceKey);


    return dailyAttendanceHistoryDtlsList;
  }
}
