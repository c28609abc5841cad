/*
 * Groups POTaxonomyIndexLinkDtls rows in the final dtls list. Its element class argument keeps the
 * row type known at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyIndexLinkDtlsList extends
  norvora.util.type.struct.Struct<POTaxonomyIndexLinkDtlsList> {

  public final norvora.util.type.ValueList<POTaxonomyIndexLinkDtls> dtls = new norvora.util.type.ValueList<POTaxonomyIndexLinkDtls>(
    POTaxonomyIndexLinkDtls.class);

  public POTaxonomyIndexLinkDtlsList() {

    super();

  }

  private static final long serialVersionUID = -1017574488L;

}
