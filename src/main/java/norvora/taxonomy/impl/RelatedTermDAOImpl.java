/*
 * Looks up term links by calling a shared static adapter with the terms' IDs cast to Long. The
 * rows the adapter returns are wrapped as RelatedTerm entities by the base class, with getEntity
 * for one row and newSet for many.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.RelatedTermLinkAdapter;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Data access object.
 */
@Singleton
public class RelatedTermDAOImpl extends
  StandardDAOImpl<RelatedTerm, RelatedTermLinkDtls> implements RelatedTermDAO {

  /**
   * Static, so the constructor hands this same instance to the base class that the query methods
   * below use directly.
   */
  protected static final RelatedTermLinkAdapter relatedTermLinkAdapter =
    new RelatedTermLinkAdapter();

  protected RelatedTermDAOImpl() {

    super(relatedTermLinkAdapter, RelatedTerm.class);
  }

  /*
   * @see norvora.taxonomy.impl.RelatedTermDAO#readByTaxonomyTerms(norvora.taxonomy.impl.TaxonomyTerm,
   * norvora.taxonomy.impl.TaxonomyTerm)
   */
  @Override
  public RelatedTerm readByTaxonomyTerms(final TaxonomyTerm firstTerm,
    final TaxonomyTerm secondTerm) throws AppException, InformationalException {

    // Each getID() result is cast to Long, so an ID of any other type throws ClassCastException
    // before the query runs.
    RelatedTerm relatedTerm =
      getEntity(relatedTermLinkAdapter.readByTaxonomyTerms(
        (Long) firstTerm.getID(), (Long) secondTerm.getID()));

    return relatedTerm;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedTermDAO#searchByTaxonomyTerm(norvora.taxonomy.impl.TaxonomyTerm)
   */
  @Override
  public Set<RelatedTerm> searchByTaxonomyTerm(final TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    // newSet wraps each row the adapter finds for this term ID.
    return newSet(relatedTermLinkAdapter.searchByTaxonomyTerm(
      (Long) taxonomyTerm.getID()));
  }

  /*
   * @see norvora.taxonomy.impl.RelatedTermDAO#readAll()
   */
  @Override
  public Set<RelatedTerm> readAll() throws AppException, InformationalException {

    // Reads every link row with no filter and wraps each one in the returned set.
    return newSet(relatedTermLinkAdapter.readAll());
  }

}
