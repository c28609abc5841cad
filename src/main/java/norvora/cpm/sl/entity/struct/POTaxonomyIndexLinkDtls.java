/*
 * Holds one link row tying a providerOfferingID to a taxonomyIDs string, along with its poLinkID,
 * a compoundIndexInd flag and a version. The flag starts false.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyIndexLinkDtls extends
  norvora.util.type.struct.Struct<POTaxonomyIndexLinkDtls> {

  public long poLinkID;

  public long providerOfferingID;

  public String taxonomyIDs;

  public boolean compoundIndexInd;

  public int versionNo;

  public POTaxonomyIndexLinkDtls() {

    super();

    this.poLinkID = 0L;
    this.providerOfferingID = 0L;
    this.taxonomyIDs = "";
    this.compoundIndexInd = false;
    this.versionNo = 0;

  }

  private static final long serialVersionUID = -1019239216L;

}
