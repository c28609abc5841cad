/*
 * Struct for taxonomy indexing of one provider offering: its providerOfferingID, indexedTerms,
 * taxonomyTermIDs and indexedTermNames as strings, and a servicesIndexed count.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomyPODetail extends norvora.util.type.struct.Struct<TaxonomyPODetail> {

  public long providerOfferingID;
  public String indexedTerms;
  public String taxonomyTermIDs;
  public long servicesIndexed;
  public String indexedTermNames;

/*
 * Constructor
 */
  public TaxonomyPODetail() {

    // Both numeric fields start at 0 and all strings start empty.
    this.providerOfferingID = 0L;
    this.indexedTerms = "";
    this.taxonomyTermIDs = "";
    this.servicesIndexed = 0L;
    this.indexedTermNames = "";

  }

  private static final long serialVersionUID = 2029439569L;
}
