/*
 * Carries only providerOfferingID, starting at zero. It is the element type collected by
 * POTaxonomyList.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomy extends
  norvora.util.type.struct.Struct<POTaxonomy> {

  public long providerOfferingID;

  public POTaxonomy() {

    super();

    this.providerOfferingID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
