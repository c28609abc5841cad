/*
 * Groups POTaxonomyInEditIndexDtls rows in the final dtls list. The element class is passed in
 * because the type argument is erased at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyInEditIndexDtlsList extends
  norvora.util.type.struct.Struct<POTaxonomyInEditIndexDtlsList> {

  public final norvora.util.type.ValueList<POTaxonomyInEditIndexDtls> dtls = new norvora.util.type.ValueList<POTaxonomyInEditIndexDtls>(
    POTaxonomyInEditIndexDtls.class);

  public POTaxonomyInEditIndexDtlsList() {

    super();

  }

  private static final long serialVersionUID = -1992713137L;

}
