package norvora.certification.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * Data Access Object (DAO) for Certification Entity.
 */
@ImplementedBy(CertificationDAOImpl.class)
public interface CertificationDAO extends StandardDAO<Certification> {

  /**
   * Used to provide a list of all Certification instances.
   * 
   * @return list of Certifications.
   */
  public List<Certification> getCertifications() throws AppException,
  InformationalException;

  /**
   * Used to provide a list of Certification instances whose record status
   * is normal.
   *
   * @return list of active Certifications.
   */
  public List<Certification> getActiveCertifications() throws AppException,
  InformationalException;
}
