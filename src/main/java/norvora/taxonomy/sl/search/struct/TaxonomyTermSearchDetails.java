/*
 * Struct that wraps the dtls list of TaxonomyTermSearchDetail entries.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomyTermSearchDetails extends norvora.util.type.struct.Struct<TaxonomyTermSearchDetails> {

  public final norvora.util.type.ValueList<TaxonomyTermSearchDetail> dtls;

/*
 * Constructor
 */
  public TaxonomyTermSearchDetails() {

    // The list starts empty here; fill it in place, because the final field cannot be reassigned.
    this.dtls = new norvora.util.type.ValueList<TaxonomyTermSearchDetail>(
      TaxonomyTermSearchDetail.class);

  }

  private static final long serialVersionUID = -69190847L;
}
