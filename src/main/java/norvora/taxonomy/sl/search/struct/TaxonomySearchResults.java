/*
 * Struct that wraps the dtls list of TaxonomySearchResult entries.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomySearchResults extends norvora.util.type.struct.Struct<TaxonomySearchResults> {

  public final norvora.util.type.ValueList<TaxonomySearchResult> dtls;

/*
 * Constructor
 */
  public TaxonomySearchResults() {

    // The list is final and created here, so results are added to it rather than swapped in.
    this.dtls = new norvora.util.type.ValueList<TaxonomySearchResult>(
      TaxonomySearchResult.class);

  }

  private static final long serialVersionUID = 1861265740L;
}
