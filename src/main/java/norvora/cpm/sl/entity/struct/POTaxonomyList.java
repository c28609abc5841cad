/*
 * Groups POTaxonomy entries, each holding just a providerOfferingID, in the final dtls list, which
 * is built with the element class.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyList extends
  norvora.util.type.struct.Struct<POTaxonomyList> {

  public final norvora.util.type.ValueList<POTaxonomy> dtls = new norvora.util.type.ValueList<POTaxonomy>(
    POTaxonomy.class);

  public POTaxonomyList() {

    super();

  }

  private static final long serialVersionUID = 1386040614L;

}
