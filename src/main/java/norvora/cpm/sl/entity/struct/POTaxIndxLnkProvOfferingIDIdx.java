/*
 * Carries only providerOfferingID, matching the field in POTaxonomyIndexLinkDtls, as a lookup
 * value for one offering's link rows.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxIndxLnkProvOfferingIDIdx extends
  norvora.util.type.struct.Struct<POTaxIndxLnkProvOfferingIDIdx> {

  public long providerOfferingID;

  public POTaxIndxLnkProvOfferingIDIdx() {

    super();

    this.providerOfferingID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
