/*
 * Singleton DAO for correction history that shares one static adapter with the standard DAO base;
 * both searches pass the given entity's ID to the adapter and wrap the returned rows as entities.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.AbsencePeriodCorrectionHistoryAdapter;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class AbsencePeriodCorrectionHistoryDAOImpl
  extends
    StandardDAOImpl<AbsencePeriodCorrectionHistory, AbsencePeriodCorrectionHistoryDtls>
  implements
    AbsencePeriodCorrectionHistoryDAO {
    
  protected AbsencePeriodCorrectionHistoryDAOImpl() {
    // The static adapter is declared below but is initialised when the class loads, before any
    // constructor runs, so it is not null here.
    super(adapter, AbsencePeriodCorrectionHistory.class);
  }

  protected final static AbsencePeriodCorrectionHistoryAdapter adapter =
    new AbsencePeriodCorrectionHistoryAdapter();

  @Override
  public Set<AbsencePeriodCorrectionHistory>
    searchByPRLICorrection(PRLICorrection prliCorrection)
      throws AppException, InformationalException {
  
    // A null entity throws a NullPointerException here before the adapter is queried.
    return newSet(adapter.searchByPRLICorrection(
        (Long)prliCorrection.getID()));
  }

  @Override
  public Set<AbsencePeriodCorrectionHistory>
    searchByAbsencePeriodCorrection(AbsencePeriodCorrection absencePeriodCorrection) {
  
    return newSet(adapter.searchByAbsencePeriodCorrection(
      (Long)absencePeriodCorrection.getID())); 
  }
}
