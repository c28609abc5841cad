/*
 * Wraps a list of Term objects that starts empty; setTerm replaces the list and getTerm returns it
 * directly.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class POTaxonomy {

  protected List<Term>termName = new ArrayList<Term>();

  public List<Term> getTerm() {
    return termName;
  }

  public void setTerm(List<Term> name) {
    termName = name;
  }


}
