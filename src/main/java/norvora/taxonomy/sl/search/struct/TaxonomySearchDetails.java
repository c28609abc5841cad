/*
 * Struct that combines related concept details and taxonomy terms for a search result.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomySearchDetails extends norvora.util.type.struct.Struct<TaxonomySearchDetails> {

  public RelatedConceptDetails reltedConcepts;
  public TaxonomyTerms terms;

/*
 * Constructor
 */
  public TaxonomySearchDetails() {

    // Both parts are created here, so neither field is null on a new instance, though either can
    // be reassigned later.
    this.reltedConcepts = new RelatedConceptDetails();
    this.terms = new TaxonomyTerms();

  }

  private static final long serialVersionUID = 257390470L;
}
