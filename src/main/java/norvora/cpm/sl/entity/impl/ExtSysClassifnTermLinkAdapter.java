package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ExtSysClassifnTermLinkFactory;
import norvora.cpm.sl.entity.struct.ExtSysClassificationKey;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ExtSysClassifnTermLink table as the DAOs use it: rows inserted, read, modified and removed
 * by their extSysClassifnTermLinkID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ExtSysClassifnTermLink entity, with the values
 * given as its key.
 */
public class ExtSysClassifnTermLinkAdapter extends EntityAdapter<ExtSysClassifnTermLinkDtls> {

  /**
   * The adapter of the ExtSysClassifnTermLink table.
   */
  public ExtSysClassifnTermLinkAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("ExtSysClassifnTermLink", ExtSysClassifnTermLinkDtls.class, "extSysClassifnTermLinkID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public ExtSysClassifnTermLinkDtls[] readAll() {

    try {
      // readAll takes no key. Every link of the table comes back, in the entity's order.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      // InformationalException from the entity is rethrown wrapped in AppRuntimeException, so
      // callers see that type instead.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByExternalSystemTerm search.
   *
   * @param extSysClassificationID the extSysClassificationID value of the search key
   * @return the rows found, in the order of the search
   */
  public ExtSysClassifnTermLinkDtls[] searchByExternalSystemTerm(
    final long extSysClassificationID) {

    // The entity's search takes its value in a key struct, so the ID is copied into a new
    // ExtSysClassificationKey. Only that field is set.
    final ExtSysClassificationKey key = new ExtSysClassificationKey();
    key.extSysClassificationID = extSysClassificationID;
    try {
      return entity().searchByExternalSystemTerm(key).dtls.items();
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
  public ExtSysClassifnTermLinkDtls[] searchByTaxonomyTerm(final long taxonomyTermID) {

    // The entity's search takes its value in a key struct, so the ID is copied into a new
    // TaxonomyTermKey.
    final TaxonomyTermKey key = new TaxonomyTermKey();
    key.taxonomyTermID = taxonomyTermID;
    try {
      return entity().searchByTaxonomyTerm(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapped the same way as the other reads of this adapter.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink entity() {

    // A new entity is got from the factory on each call, and the adapter keeps none. Subclasses
    // may override this to supply another.
    return ExtSysClassifnTermLinkFactory.newInstance();
  }
}
