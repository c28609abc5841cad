package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.POTaxonomyInEditIndexFactory;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The POTaxonomyInEditIndex table as the DAOs use it: rows inserted, read, modified and removed
 * by their inEditIndexID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated POTaxonomyInEditIndex entity, with the values given as its key.
 */
public class POTaxonomyInEditIndexAdapter extends EntityAdapter<POTaxonomyInEditIndexDtls> {

  /**
   * The adapter of the POTaxonomyInEditIndex table.
   */
  public POTaxonomyInEditIndexAdapter() {

    // The inherited row operations key on inEditIndexID.
    super("POTaxonomyInEditIndex", POTaxonomyInEditIndexDtls.class, "inEditIndexID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public POTaxonomyInEditIndexDtls[] readAll() {

    // readAll takes no key, so every row of the table comes back in one array. An
    // InformationalException leaves as the cause of an AppRuntimeException.
    try {
      return entity().readAll().dtls.items();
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
  public POTaxonomyInEditIndexDtls[] searchByTaxonomyVersion(final long taxonomyVersionID) {

    // Only taxonomyVersionID is set on the key.
    final POTaxonomyInEditVersionKey key = new POTaxonomyInEditVersionKey();
    key.taxonomyVersionID = taxonomyVersionID;
    // The entity's InformationalException is wrapped in the same way as in readAll.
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
  protected norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex entity() {

    return POTaxonomyInEditIndexFactory.newInstance();
  }
}
