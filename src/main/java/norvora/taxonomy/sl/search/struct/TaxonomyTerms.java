/*
 * Struct that wraps the term list of TaxonomyTermDetail entries.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomyTerms extends norvora.util.type.struct.Struct<TaxonomyTerms> {

  public final norvora.util.type.ValueList<TaxonomyTermDetail> term;

/*
 * Constructor
 */
  public TaxonomyTerms() {

    // The list is final, so it starts empty here and is filled in place.
    this.term = new norvora.util.type.ValueList<TaxonomyTermDetail>(
      TaxonomyTermDetail.class);

  }

  private static final long serialVersionUID = -1075584521L;
}
