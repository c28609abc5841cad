/*
 * Answers link queries through one shared adapter by passing each entity's Long ID. It turns the
 * rows into entities with the base class's newSet for sets, or with getEntity for the single read.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.TaxonomyTermRelatedConceptAdapter;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class TaxonomyTermRelatedConceptDAOImpl
  extends StandardDAOImpl<TaxonomyTermRelatedConcept, TaxonomyTermRelatedConceptDtls>
  implements TaxonomyTermRelatedConceptDAO {
  protected final static TaxonomyTermRelatedConceptAdapter adapter
    = new TaxonomyTermRelatedConceptAdapter();

  protected TaxonomyTermRelatedConceptDAOImpl() {
    super(adapter, TaxonomyTermRelatedConcept.class);
  }

  @Override
  public Set<TaxonomyTermRelatedConcept>
    searchBy(RelatedConcept relatedConcept)
      throws AppException, InformationalException {

    // A null argument throws a NullPointerException when its ID is read; the same holds for the
    // other lookups.
    return newSet(adapter.searchByRelatedConcept(
      relatedConcept.<Long> getID()));
  }

  @Override
  public Set<TaxonomyTermRelatedConcept>
    searchBy(TaxonomyTerm taxonomyTerm)
      throws AppException, InformationalException {

    return newSet(adapter.searchByTaxonomyTerm(
      taxonomyTerm.<Long> getID()));
  }

  @Override
  public TaxonomyTermRelatedConcept
    readBy(TaxonomyTerm taxonomyTerm, RelatedConcept relatedConcept)
      throws AppException, InformationalException {

    // Both IDs go to the adapter's combined-key read, and the returned row is wrapped as an
    // entity.
    return getEntity(adapter.readByTaxonomyTermAndRelatedConcept(
      relatedConcept.<Long> getID(),
      taxonomyTerm.<Long> getID()));
  }

  @Override
  public Set<TaxonomyTermRelatedConcept> readAll()
    throws AppException, InformationalException {

    // Loads every row of the link table, so the cost grows with the table's size.
    return newSet(adapter.readAll());
  }
}
