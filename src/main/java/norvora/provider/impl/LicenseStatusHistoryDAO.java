package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.ReaderDAO;

import java.util.List;

/**
 * Data access object for the {@link LicenseStatusHistoryImpl} entity.
 *
 */
@ImplementedBy(LicenseStatusHistoryDAOImpl.class)
public interface LicenseStatusHistoryDAO
  extends ReaderDAO<Long, LicenseStatusHistory> {

  /**
   * Returns a list of related {@link LicenseStatusHistory} objects for a given
   * license.
   *
   * @param license
   * @return a list of related {@link LicenseStatusHistory} objects
   */
  public List<LicenseStatusHistory> searchBy(License license);

}
