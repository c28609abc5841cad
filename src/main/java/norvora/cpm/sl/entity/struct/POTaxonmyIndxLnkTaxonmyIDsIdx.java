/*
 * Carries only the taxonomyIDs string, matching the field in POTaxonomyIndexLinkDtls, as a lookup
 * value. It starts empty.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonmyIndxLnkTaxonmyIDsIdx extends
  norvora.util.type.struct.Struct<POTaxonmyIndxLnkTaxonmyIDsIdx> {

  public String taxonomyIDs;

  public POTaxonmyIndxLnkTaxonmyIDsIdx() {

    super();

    this.taxonomyIDs = "";

  }

  private static final long serialVersionUID = -1726826593L;

}
