/*
 * Struct of PO indexing data: termNames, status and taxonomyIDs as strings, tied to a
 * providerOfferingID.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class POIndexingDtls extends norvora.util.type.struct.Struct<POIndexingDtls> {

  public String termNames;
  public String status;
  public String taxonomyIDs;
  public long providerOfferingID;

/*
 * Constructor
 */
  public POIndexingDtls() {

    // All strings start empty and the ID starts at 0.
    this.termNames = "";
    this.status = "";
    this.taxonomyIDs = "";
    this.providerOfferingID = 0L;

  }

  private static final long serialVersionUID = -1898181775L;
}
