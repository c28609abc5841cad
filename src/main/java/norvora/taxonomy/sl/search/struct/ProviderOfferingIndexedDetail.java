/*
 * Struct that pairs indexedTerms text with a servicesIndexed count.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class ProviderOfferingIndexedDetail extends norvora.util.type.struct.Struct<ProviderOfferingIndexedDetail> {

  public String indexedTerms;
  public long servicesIndexed;

/*
 * Constructor
 */
  public ProviderOfferingIndexedDetail() {

    // A new instance has empty terms text and a count of 0.
    this.indexedTerms = "";
    this.servicesIndexed = 0L;

  }

  private static final long serialVersionUID = -276632772L;
}
