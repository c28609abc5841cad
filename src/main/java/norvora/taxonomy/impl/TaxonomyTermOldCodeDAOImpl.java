/*
 * Sends old-code queries to one shared adapter and turns the returned rows into entity sets with
 * the base class's newSet.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.TaxonomyTermOldCodeAdapter;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class TaxonomyTermOldCodeDAOImpl extends StandardDAOImpl<TaxonomyTermOldCode, TaxonomyTermOldCodeDtls>
  implements TaxonomyTermOldCodeDAO {
  protected final static TaxonomyTermOldCodeAdapter taxonomyTermOldCodeAdapter
    = new TaxonomyTermOldCodeAdapter();

  protected TaxonomyTermOldCodeDAOImpl() {
    super(taxonomyTermOldCodeAdapter, TaxonomyTermOldCode.class);
  }

  @Override
  public Set<TaxonomyTermOldCode>
    searchByTaxonomyTerm(TaxonomyTerm taxonomyTerm)
      throws AppException, InformationalException {

    // The search keys on the term's Long ID, so a null term throws a NullPointerException.
    return newSet(taxonomyTermOldCodeAdapter.searchByTaxonomyTerm(
      taxonomyTerm.<Long> getID()));
  }

  @Override
  public Set<TaxonomyTermOldCode> readAll()
    throws AppException, InformationalException {

    return newSet(taxonomyTermOldCodeAdapter.readAll());
  }
}
