package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TaxonomyTermOldCodeFactory;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TaxonomyTermOldCode table as the DAOs use it: rows inserted, read, modified and removed by
 * their taxonomyTermOldCodeID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated TaxonomyTermOldCode entity, with the values given as its key.
 */
public class TaxonomyTermOldCodeAdapter extends EntityAdapter<TaxonomyTermOldCodeDtls> {

  /**
   * The adapter of the TaxonomyTermOldCode table.
   */
  public TaxonomyTermOldCodeAdapter() {

    // The key field string must match TaxonomyTermOldCodeDtls by hand.
    super("TaxonomyTermOldCode", TaxonomyTermOldCodeDtls.class, "taxonomyTermOldCodeID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermOldCodeDtls[] readAll() {

    try {
      // The whole table, unfiltered, comes back in one array. searchByTaxonomyTerm reads the rows
      // of a single term.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByTaxonomyTerm search.
   *
   * @param taxonomyTermID the taxonomyTermID value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermOldCodeDtls[] searchByTaxonomyTerm(final long taxonomyTermID) {

    final TaxonomyTermKey key = new TaxonomyTermKey();
    // A zero or negative ID is searched for like any other.
    key.taxonomyTermID = taxonomyTermID;
    try {
      return entity().searchByTaxonomyTerm(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapping keeps this method free of a throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyTermOldCode entity() {

    // The factory is asked on every call; the adapter keeps no entity.
    return TaxonomyTermOldCodeFactory.newInstance();
  }
}
