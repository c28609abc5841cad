/*
 * Reads absence period history, built on StandardDAOImpl with one static adapter. Reads by ID go
 * through the base class. searchBy instead queries the generated history entity by absence period
 * ID. It hands back the row list as it is, not wrapped domain objects.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.core.sl.entity.fact.AbsencePeriodHistoryFactory;
import norvora.core.sl.entity.impl.AbsencePeriodHistoryAdapter;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtlsList;
import norvora.core.sl.entity.struct.AbsencePeriodKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class AbsencePeriodHistoryDAOImpl
  extends StandardDAOImpl<AbsencePeriodHistory, AbsencePeriodHistoryDtls>
  implements AbsencePeriodHistoryDAO {

  /**
   * A single adapter instance serves every DAO instance and is passed to the base class as a raw
   * EntityAdapter.
   */
  protected static final AbsencePeriodHistoryAdapter adapter = new AbsencePeriodHistoryAdapter();

  protected AbsencePeriodHistoryDAOImpl() {
    super((EntityAdapter) adapter, AbsencePeriodHistory.class);
  }

  @Override
  public AbsencePeriodHistoryDtlsList searchBy(AbsencePeriod absencePeriod)
    throws AppException, InformationalException {

    norvora.core.sl.entity.intf.AbsencePeriodHistory absencePeriodHistoryObj = AbsencePeriodHistoryFactory.newInstance();
    AbsencePeriodHistoryDtlsList absencePeriodHistoryDtlsList = new AbsencePeriodHistoryDtlsList();

    AbsencePeriodKey absencePeriodKey = new AbsencePeriodKey();

    // Only the period's ID is used as the search key, and a null period throws
    // NullPointerException here.
    absencePeriodKey.absencePeriodID = absencePeriod.getDtls().absencePeriodID;

    absencePeriodHistoryDtlsList = absencePeriodHistoryObj.searchByAbsencePeriodID(absencePeriodKey);

    return absencePeriodHistoryDtlsList;
  }

}
