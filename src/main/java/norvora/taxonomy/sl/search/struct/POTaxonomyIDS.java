/*
 * Struct that links a providerOfferingID to taxonomy IDs and taxonomy term names, each held in a
 * single string.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class POTaxonomyIDS extends norvora.util.type.struct.Struct<POTaxonomyIDS> {

  public String taxonomyIDS;
  public long providerOfferingID;
  public String taxonomyTermNames;

/*
 * Constructor
 */
  public POTaxonomyIDS() {

    // Both strings start empty and the ID starts at 0.
    this.taxonomyIDS = "";
    this.providerOfferingID = 0L;
    this.taxonomyTermNames = "";

  }

  private static final long serialVersionUID = 1346400170L;
}
