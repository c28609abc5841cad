/*
 * Top-level holder for a list of TaxonomyTerm objects, each of which can nest further terms
 * through its own taxonomyTerms list.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class Taxonomy {

  protected List<TaxonomyTerm> taxonomyTerms = new ArrayList<TaxonomyTerm>();

  public List<TaxonomyTerm> getTaxonomyTerms() {
    return taxonomyTerms;
  }

  public void setTaxonomyTerms(List<TaxonomyTerm> taxonomyTerms) {
    this.taxonomyTerms = taxonomyTerms;
  }

}
