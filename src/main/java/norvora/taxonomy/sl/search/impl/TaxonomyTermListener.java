package norvora.taxonomy.sl.search.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.SearchController;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.PersistenceEvent;

/**
 * Listener for the TaxonomyTerm Entity. Listens for modification of the
 * TaxonomyTerm object so as to maintain indexes to support search.
 *
 */
public class TaxonomyTermListener extends PersistenceEvent<TaxonomyTerm> {

  /**
   * Call this constructor to create an instance of this class using default
   * dependencies.
   */
  protected TaxonomyTermListener() {
    // Injects members by hand because the persistence layer creates this listener with the default
    // constructor rather than through Guice.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void postCancel(final TaxonomyTerm taxonomyTerm)
    throws AppException,
      InformationalException {
    super.postCancel(taxonomyTerm);
  }

  @Override
  public void postInsert(final TaxonomyTerm taxonomyTerm)
    throws AppException,
      InformationalException {
    super.postInsert(taxonomyTerm);

  }

  @Override
  public void postModify(final TaxonomyTerm taxonomyTerm)
    throws AppException,
      InformationalException {

    TaxonomyTermDtls taxonomyTermDtls;

    // A cancelled term gets no index update on modify, so its entry keeps whatever was last
    // written before cancellation.
    taxonomyTermDtls = taxonomyTerm.getTaxonomyTermDtls();
    // check if the status of the taxonomy term is cancelled.
    // if so do not maintain any search indices for the taxonomy term
    if (!(taxonomyTermDtls.recordStatus.equals(RECORDSTATUSEntry.CANCELLED
      .getCode()))) {

      // A new SearchController is made on each call; the term's index entry is updated under the
      // TaxonomyTerm entity name.
      final SearchController searchController = new SearchController();

      searchController.modify(taxonomyTermDtls,
        TaxonomySearchConstants.kTaxonomyTermEntity);
    }
  }

  @Override
  public void postRemove(final TaxonomyTerm taxonomyTerm)
    throws AppException,
      InformationalException {
    super.postRemove(taxonomyTerm);
  }
}
