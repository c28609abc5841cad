package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TaxonomyVersionDataFactory;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls;
import norvora.cpm.sl.struct.SearchByTaxonomyVersion;
import norvora.cpm.sl.struct.SearchByTaxonomyVersionDataStatus;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TaxonomyVersionData table as the DAOs use it: rows inserted, read, modified and removed by
 * their taxonomyVersionDataID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated TaxonomyVersionData entity, with the values given as its key.
 */
public class TaxonomyVersionDataAdapter extends EntityAdapter<TaxonomyVersionDataDtls> {

  /**
   * The adapter of the TaxonomyVersionData table.
   */
  public TaxonomyVersionDataAdapter() {

    // Rows are keyed by taxonomyVersionDataID, the third argument.
    super("TaxonomyVersionData", TaxonomyVersionDataDtls.class, "taxonomyVersionDataID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public TaxonomyVersionDataDtls[] readAll() {

    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByStatus search.
   *
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyVersionDataDtls[] searchByStatus(final String status) {

    // The status goes into the key as given, with no check or conversion here, so a null status
    // reaches the entity as null.
    final SearchByTaxonomyVersionDataStatus key = new SearchByTaxonomyVersionDataStatus();
    key.status = status;
    try {
      return entity().searchByStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByTaxonomyVersion search.
   *
   * @param taxonomyVersionID the taxonomyVersionID value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyVersionDataDtls[] searchByTaxonomyVersion(final long taxonomyVersionID) {

    // Searches by taxonomyVersionID, not by this table's own taxonomyVersionDataID.
    final SearchByTaxonomyVersion key = new SearchByTaxonomyVersion();
    key.taxonomyVersionID = taxonomyVersionID;
    // The checked InformationalException is rethrown as the unchecked AppRuntimeException.
    try {
      return entity().searchByTaxonomyVersion(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyVersionData entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return TaxonomyVersionDataFactory.newInstance();
  }
}
