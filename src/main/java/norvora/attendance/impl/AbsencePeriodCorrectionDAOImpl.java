/*
 * Singleton DAO that hands a shared static adapter to the standard DAO base, which converts
 * between details records and entities; the PRLICorrection search asks the adapter for matching
 * rows and wraps them as an entity set.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.AbsencePeriodCorrectionAdapter;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class AbsencePeriodCorrectionDAOImpl
  extends
    StandardDAOImpl<AbsencePeriodCorrection, AbsencePeriodCorrectionDtls>
  implements
    AbsencePeriodCorrectionDAO {
    
    protected final static AbsencePeriodCorrectionAdapter adapter =
      new AbsencePeriodCorrectionAdapter();

  protected AbsencePeriodCorrectionDAOImpl() {
    super(adapter, AbsencePeriodCorrection.class);
  }

  @Override
  public Set<AbsencePeriodCorrection> searchByPRLICorrection(long prliCorrectionID) {
    
    return newSet(adapter.searchByPRLICorrection(prliCorrectionID));
  }

}
