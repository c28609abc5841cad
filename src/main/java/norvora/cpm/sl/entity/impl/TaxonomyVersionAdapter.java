package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TaxonomyVersionFactory;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The TaxonomyVersion table as the DAOs use it: rows inserted, read, modified and removed by
 * their taxonomyVersionID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated TaxonomyVersion entity, with the values given as its key.
 */
public class TaxonomyVersionAdapter extends EntityAdapter<TaxonomyVersionDtls> {

  /**
   * The adapter of the TaxonomyVersion table.
   */
  public TaxonomyVersionAdapter() {

    // Rows are inserted, read, modified and removed by taxonomyVersionID, named here as the third
    // argument.
    super("TaxonomyVersion", TaxonomyVersionDtls.class, "taxonomyVersionID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public TaxonomyVersionDtls[] readAll() {

    // The checked InformationalException is rethrown unchecked, so readAll declares no exceptions.
    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyVersion entity() {

    // A subclass can override this to answer readAll from another entity.
    return TaxonomyVersionFactory.newInstance();
  }
}
