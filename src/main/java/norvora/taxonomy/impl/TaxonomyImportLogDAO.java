package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO for taxonomy import log.
 */
@ImplementedBy(TaxonomyImportLogDAOImpl.class)
public interface TaxonomyImportLogDAO extends StandardDAO<TaxonomyImportLog> {

  /**
   * Unique i/p: taxonomy version data ID,import type Code.
   * Count the no of logs for given taxonomy version data and import type
   * code.
   *
   * @param taxonomyVersionData - taxonomy version data.
   * @param importType  Import Type .
   *
   * @return count of logs .
   */
  int countLogs(TaxonomyVersionData taxonomyVersionData,
    TAXONOMY_TERM_IMPORT_TYPEEntry importType) throws AppException,
      InformationalException;

  /**
   * Unique i/p: taxonomy version data ID,import type Code.
   * Search for taxonomy import log.
   *
   * @param taxonomyVersionData - taxonomy version data.
   * @param importType Import Type .
   *
   * @return Set of TaxonomyImportLog entities.
   */
  Set<TaxonomyImportLog> searchBy(TaxonomyVersionData taxonomyVersionData,
    TAXONOMY_TERM_IMPORT_TYPEEntry importType) throws AppException,
      InformationalException;

  /**
   * Search for taxonomy version import log entries.
   *
   * @param taxonomyVersionData - Taxonomy version data
   *
   * @return Set of TaxonomyImportLog entities.
   */
  Set<TaxonomyImportLog> searchByTaxonomyVersionData(
    TaxonomyVersionData taxonomyVersionData) throws AppException,
      InformationalException;
}
