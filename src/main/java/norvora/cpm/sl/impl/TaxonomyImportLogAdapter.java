package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.cpm.sl.fact.TaxonomyImportLogFactory;
import norvora.cpm.sl.struct.TaxonomyImportLogDtls;
import norvora.cpm.sl.struct.TaxonomyVersionAndImportTypeSearchCriterion;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TaxonomyImportLog table as the DAOs use it: rows inserted, read, modified and removed by
 * their taxonomyImportLogID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated TaxonomyImportLog entity, with the values given as its key.
 */
public class TaxonomyImportLogAdapter extends EntityAdapter<TaxonomyImportLogDtls> {

  /**
   * The adapter of the TaxonomyImportLog table.
   */
  public TaxonomyImportLogAdapter() {

    // The table name, the details class and the key column by which rows are inserted, read,
    // modified and removed.
    super("TaxonomyImportLog", TaxonomyImportLogDtls.class, "taxonomyImportLogID");
  }

  /**
   * The rows of the entity's searchByTaxonomyVersionData search.
   *
   * @param taxonomyVersionDataID the taxonomyVersionDataID value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyImportLogDtls[] searchByTaxonomyVersionData(final long taxonomyVersionDataID) {

    final TaxonomyVersionDataKey key = new TaxonomyVersionDataKey();
    key.taxonomyVersionDataID = taxonomyVersionDataID;
    try {
      // Only the items of the entity's list struct are handed on, in the entity's order.
      return entity().searchByTaxonomyVersionData(key).dtls.items();
    } catch (final InformationalException e) {
      // Rethrown unchecked so DAO callers need not declare the informational exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByTaxonomyVersionDataAndImportType search.
   *
   * @param taxonomyVersionDataID the taxonomyVersionDataID value of the search key
   * @param importType the importType value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyImportLogDtls[] searchByTaxonomyVersionDataAndImportType(
    final long taxonomyVersionDataID, final String importType) {

    final TaxonomyVersionAndImportTypeSearchCriterion key =
      new TaxonomyVersionAndImportTypeSearchCriterion();
    key.taxonomyVersionDataID = taxonomyVersionDataID;
    key.importType = importType;
    try {
      // Both values go into the one criterion struct; the entity matches on the pair.
      return entity().searchByTaxonomyVersionDataAndImportType(key).dtls.items();
    } catch (final InformationalException e) {
      // Rethrown unchecked, as in the other reads.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.TaxonomyImportLog entity() {

    // A new entity is taken from the factory on each call.
    return TaxonomyImportLogFactory.newInstance();
  }
}
