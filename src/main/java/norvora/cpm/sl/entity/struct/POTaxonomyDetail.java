/*
 * Pairs providerOfferingID with a taxonomyIDs string. These are the same two fields
 * POTaxonomyIndexLinkDtls holds besides its id, flag and version.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyDetail extends
  norvora.util.type.struct.Struct<POTaxonomyDetail> {

  public long providerOfferingID;

  public String taxonomyIDs;

  public POTaxonomyDetail() {

    super();

    this.providerOfferingID = 0L;
    this.taxonomyIDs = "";

  }

  private static final long serialVersionUID = 137040931L;

}
