/*
 * Struct that wraps the dtls list of TaxonomyPODetail entries.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomyPODetails extends norvora.util.type.struct.Struct<TaxonomyPODetails> {

  public final norvora.util.type.ValueList<TaxonomyPODetail> dtls;

/*
 * Constructor
 */
  public TaxonomyPODetails() {

    // The list is final, so it starts empty here and is filled in place.
    this.dtls = new norvora.util.type.ValueList<TaxonomyPODetail>(
      TaxonomyPODetail.class);

  }

  private static final long serialVersionUID = 2142215009L;
}
