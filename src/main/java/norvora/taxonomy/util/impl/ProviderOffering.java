/*
 * Pairs an offering identifier with its list of POTaxonomy entries; the list starts empty and
 * setPotaxonomy stores the caller's list itself.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class ProviderOffering {
  /**
   * Boxed Long, so it stays null until setPoid is called.
   */
  protected Long poid;

  protected List<POTaxonomy> potaxonomy = new ArrayList<POTaxonomy>();

  public void setPoid(Long providerOfferingId) {
    this.poid = providerOfferingId;
  }

  public Long getPoid() {
    return poid;
  }

  public void setPotaxonomy(List<POTaxonomy> providerOfferingTaxonomy) {
    this.potaxonomy = providerOfferingTaxonomy;
  }

  public List<POTaxonomy> getPotaxonomy() {
    return potaxonomy;
  }
}
