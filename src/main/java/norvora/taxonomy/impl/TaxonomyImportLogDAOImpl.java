/*
 * Searches and counts the taxonomy import log records of one taxonomy version. Counting builds a
 * search-criterion struct and passes it to a service object made by TaxonomyImportLogFactory. Both
 * search methods instead query the shared static adapter directly and pass its result to the
 * inherited newSet. All three methods filter on the version's ID, and two of them also on the
 * import type's code.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.fact.TaxonomyImportLogFactory;
import norvora.cpm.sl.impl.TaxonomyImportLogAdapter;
import norvora.cpm.sl.struct.CountTaxonomyImportLog;
import norvora.cpm.sl.struct.TaxonomyImportLogDtls;
import norvora.cpm.sl.struct.TaxonomyVersionAndImportTypeSearchCriterion;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * DAO implementation.
 */
@Singleton
public class TaxonomyImportLogDAOImpl extends
  StandardDAOImpl<TaxonomyImportLog, TaxonomyImportLogDtls> implements
  TaxonomyImportLogDAO {

  /**
   * One adapter instance is shared by every DAO instance: it is handed to the superclass and is
   * also queried directly by both search methods.
   */
  protected static final TaxonomyImportLogAdapter taxonomyImportLogAdapter = new TaxonomyImportLogAdapter();

  protected TaxonomyImportLogDAOImpl() {
    super(taxonomyImportLogAdapter, TaxonomyImportLog.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int countLogs(TaxonomyVersionData taxonomyVersionData,
    TAXONOMY_TERM_IMPORT_TYPEEntry importType) throws AppException,
      InformationalException {

    norvora.cpm.sl.intf.TaxonomyImportLog taxonomyImportLogObj = TaxonomyImportLogFactory.newInstance();

    // Create search criteria object
    TaxonomyVersionAndImportTypeSearchCriterion taxonomyVersionAndImportTypeSearchCriterion = new TaxonomyVersionAndImportTypeSearchCriterion();

    // The criterion carries the version's ID and the enum's code rather than the objects, so a
    // null version or import type fails here with NullPointerException.
    taxonomyVersionAndImportTypeSearchCriterion.taxonomyVersionDataID = taxonomyVersionData.getID();
    taxonomyVersionAndImportTypeSearchCriterion.importType = importType.getCode();

    // Perform count for taxonomy import logs.
    CountTaxonomyImportLog countTaxonomyImportLog = taxonomyImportLogObj.countByTaxonomyVersionDataAndImportType(taxonomyVersionAndImportTypeSearchCriterion);

    // Only the numberOfLogs field of the returned struct is used, so the count is decided entirely
    // by the called service.
    return countTaxonomyImportLog.numberOfLogs;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<TaxonomyImportLog> searchBy(
    TaxonomyVersionData taxonomyVersionData,
    TAXONOMY_TERM_IMPORT_TYPEEntry importType) throws AppException,
      InformationalException {
    return newSet(taxonomyImportLogAdapter.searchByTaxonomyVersionDataAndImportType(
      taxonomyVersionData.getID(), importType.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<TaxonomyImportLog> searchByTaxonomyVersionData(
    TaxonomyVersionData taxonomyVersionData) throws AppException,
      InformationalException {
    // Filters by version only, so the logs of every import type for that version are returned.
    return newSet(taxonomyImportLogAdapter.searchByTaxonomyVersionData(taxonomyVersionData.getID()));
  }

}
