package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The TaxonomyGSSSynch table as the DAOs use it: rows inserted, read, modified and removed by
 * their txyGSSSynchID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated TaxonomyGSSSynch entity, with the values given as its key.
 */
public class TaxonomyGSSSynchAdapter extends EntityAdapter<TaxonomyGSSSynchDtls> {

  /**
   * The adapter of the TaxonomyGSSSynch table.
   */
  public TaxonomyGSSSynchAdapter() {

    // This adapter adds no named read. The table is reached only through EntityAdapter by
    // txyGSSSynchID, which is named here by a string.
    super("TaxonomyGSSSynch", TaxonomyGSSSynchDtls.class, "txyGSSSynchID");
  }
}
