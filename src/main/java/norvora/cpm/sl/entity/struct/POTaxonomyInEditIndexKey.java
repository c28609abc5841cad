/*
 * Carries one inEditIndexID, the identifier field of POTaxonomyInEditIndexDtls, starting at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyInEditIndexKey extends
  norvora.util.type.struct.Struct<POTaxonomyInEditIndexKey> {

  public long inEditIndexID;

  public POTaxonomyInEditIndexKey() {

    super();

    this.inEditIndexID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
