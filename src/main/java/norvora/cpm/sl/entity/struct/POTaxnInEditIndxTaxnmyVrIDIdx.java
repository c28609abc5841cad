/*
 * Carries only taxonomyVersionID, matching the field in POTaxonomyInEditIndexDtls, as a lookup
 * value for one taxonomy version's rows.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxnInEditIndxTaxnmyVrIDIdx extends
  norvora.util.type.struct.Struct<POTaxnInEditIndxTaxnmyVrIDIdx> {

  public long taxonomyVersionID;

  public POTaxnInEditIndxTaxnmyVrIDIdx() {

    super();

    this.taxonomyVersionID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
