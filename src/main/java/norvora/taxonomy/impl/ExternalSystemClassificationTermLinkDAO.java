/*
 * Declares lookups for links between taxonomy terms and external system classifications, on top of
 * the standard DAO operations, by classification, by term or all rows; Guice binds it to
 * ExternalSystemClassificationTermLinkDAOImpl when no other binding is given.
 */
package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ExternalSystemClassificationTermLinkDAOImpl.class)

public interface ExternalSystemClassificationTermLinkDAO extends
  StandardDAO<ExternalSystemClassificationTermLink> {
 public Set<ExternalSystemClassificationTermLink> searchByExternalSystemClassification(ExternalSystemClassification externalSystemClassification)
 throws AppException, InformationalException;
 public Set<ExternalSystemClassificationTermLink> searchByTaxonomyTerm(TaxonomyTerm taxonomyTerm)
 throws AppException, InformationalException;
 public Set<ExternalSystemClassificationTermLink> readAll()
 throws AppException, InformationalException;
}
