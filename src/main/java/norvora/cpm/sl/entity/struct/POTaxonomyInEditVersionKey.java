/*
 * Carries only taxonomyVersionID, the same field that POTaxnInEditIndxTaxnmyVrIDIdx holds,
 * starting at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyInEditVersionKey extends
  norvora.util.type.struct.Struct<POTaxonomyInEditVersionKey> {

  public long taxonomyVersionID;

  public POTaxonomyInEditVersionKey() {

    super();

    this.taxonomyVersionID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
