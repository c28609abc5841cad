/*
 * Carries one poLinkID, the identifier field of POTaxonomyIndexLinkDtls, starting at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyIndexLinkKey extends
  norvora.util.type.struct.Struct<POTaxonomyIndexLinkKey> {

  public long poLinkID;

  public POTaxonomyIndexLinkKey() {

    super();

    this.poLinkID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
