/*
 * List wrapper struct whose only field, dtls, holds ProviderOfferingIndexedDetail entries.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class ProviderOfferingIndexedDetails extends norvora.util.type.struct.Struct<ProviderOfferingIndexedDetails> {

  public final norvora.util.type.ValueList<
    ProviderOfferingIndexedDetail> dtls;

/*
 * Constructor
 */
  public ProviderOfferingIndexedDetails() {

    // The list is created once here and the field is final, so callers add to it instead of
    // replacing it.
    this.dtls = new norvora.util.type.ValueList<ProviderOfferingIndexedDetail>(
      ProviderOfferingIndexedDetail.class);

  }

  private static final long serialVersionUID = -715911125L;
}
