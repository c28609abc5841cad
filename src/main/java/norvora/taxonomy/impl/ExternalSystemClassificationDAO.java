/*
 * Lookup contract for classifications, adding a by-code read and a read of all rows to
 * StandardDAO.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ExternalSystemClassificationDAOImpl.class)
public interface ExternalSystemClassificationDAO extends
  StandardDAO<ExternalSystemClassification> {

  ExternalSystemClassification readByCode(String code)
    throws AppException, InformationalException;

  /**
   * DeleteTaxonomyImpl walks this set to remove every classification.
   */
  Set<ExternalSystemClassification> readAll()
    throws AppException, InformationalException;
}
