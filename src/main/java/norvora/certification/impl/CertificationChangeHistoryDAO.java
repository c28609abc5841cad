package norvora.certification.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Data Access Object (DAO) for CertificationChangeHistory Entity.
 */
@ImplementedBy(CertificationChangeHistoryDAOImpl.class)
public interface CertificationChangeHistoryDAO extends
  StandardDAO<CertificationChangeHistory> {

  /**
   * @param key The key structure containing the Certification primary key
   * @return The list of CertificationChangeHistory entity instances
   * associated with the provided Certification ID
   * @throws AppException application error
   * @throws InformationalException informational error
   */
  public List<CertificationChangeHistory> getCertificationHistory(
      CertificationKey key) throws AppException, InformationalException;

}
