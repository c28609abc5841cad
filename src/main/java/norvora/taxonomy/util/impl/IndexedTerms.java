/*
 * Holds a list of POTaxonomy entries that starts empty; the setter stores the given list itself
 * and the getter returns that same list.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class IndexedTerms {
  protected List<POTaxonomy> poTaxonomy = new ArrayList<POTaxonomy>();

  public void setPotaxonomy(List<POTaxonomy> poTaxonomy) {
    this.poTaxonomy = poTaxonomy;
  }

  public List<POTaxonomy> getPotaxonomy() {
    return poTaxonomy;
  }
}
