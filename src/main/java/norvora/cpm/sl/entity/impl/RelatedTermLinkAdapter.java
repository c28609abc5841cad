package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.RelatedTermLinkFactory;
import norvora.cpm.sl.entity.struct.ReadRelatedTermCriterion;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The RelatedTermLink table as the DAOs use it: rows inserted, read, modified and removed by
 * their relatedTermLinkID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated RelatedTermLink entity, with the values given as its key.
 */
public class RelatedTermLinkAdapter extends EntityAdapter<RelatedTermLinkDtls> {

  /**
   * The adapter of the RelatedTermLink table.
   */
  public RelatedTermLinkAdapter() {

    // Table, row class and key column of the by-ID operations.
    super("RelatedTermLink", RelatedTermLinkDtls.class, "relatedTermLinkID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public RelatedTermLinkDtls[] readAll() {

    try {
      // Every call here rethrows an InformationalException wrapped in AppRuntimeException, so
      // these methods need no throws clause for it.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByTaxonomyTerms read.
   *
   * @param taxonomyTermID the taxonomyTermID value of the search key
   * @param relatedTermID the relatedTermID value of the search key
   * @return the row, or null when there is none
   */
  public RelatedTermLinkDtls readByTaxonomyTerms(final long taxonomyTermID,
    final long relatedTermID) {

    final ReadRelatedTermCriterion key = new ReadRelatedTermCriterion();
    key.taxonomyTermID = taxonomyTermID;
    // The two IDs fill distinct key fields, so their order matters: taxonomyTermID first,
    // relatedTermID second.
    key.relatedTermID = relatedTermID;
    // A new indicator per call, so not-found never carries over from an earlier read.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final RelatedTermLinkDtls dtls = entity().readByTaxonomyTerms(notFoundIndicator, key);

      // Null when the indicator says not found, even if the entity returned a row object.
      return notFoundIndicator.isNotFound() ? null : dtls;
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
  public RelatedTermLinkDtls[] searchByTaxonomyTerm(final long taxonomyTermID) {

    final TaxonomyTermKey key = new TaxonomyTermKey();
    key.taxonomyTermID = taxonomyTermID;
    try {
      return entity().searchByTaxonomyTerm(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.RelatedTermLink entity() {

    // From the factory at each call, not held; protected so a subclass can substitute the entity.
    return RelatedTermLinkFactory.newInstance();
  }
}
